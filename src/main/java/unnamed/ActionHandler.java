package unnamed;

public final class ActionHandler implements p01 {
   public final k34 owner;
   public final byte mode;

   public ActionHandler(k34 owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object b(Object value) {
      byte mode = this.mode;
      n14 result = n14.a;
      k34 owner = this.owner;
      switch (mode) {
         case 0:
            {
               d34 event = (d34)value;
               // The flag d is set before f.c() runs, so that call already sees it.
               owner.d = true;
               owner.f.c();
            }
            break;
         default:
            {
               zn0 scope = (zn0)value;
               q31 block = owner.b;
               float dx = owner.k;
               float dy = owner.l;
               zy context = scope.F();
               // The size is captured before the translate, so the finally block restores the
               // pre-draw state even if block throws.
               long previousSize = context.y();
               context.o().m();

               // Draw translated, then restore the previous canvas state.
               try {
                  ((w2)context.j).E(dx, dy, 0L);
                  block.a(scope);
               } finally {
                  hj2.t(context, previousSize);
               }
            }
      }

      return result;
   }
}
