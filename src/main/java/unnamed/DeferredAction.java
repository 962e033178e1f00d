package unnamed;

public final class DeferredAction implements n01 {
   public final Object first;
   public final Object second;
   public final boolean cancelled;
   public final byte mode;

   public DeferredAction(boolean cancelled, Object first, Object second, byte mode) {
      this.mode = mode;
      this.cancelled = cancelled;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object c() {
      // In mode 0, onCancel runs only when cancelled, and always before onDone. onDone runs in
      // both cases.
      switch (this.mode) {
         case 0:
            {
               boolean cancelled = this.cancelled;
               p01 onCancel = (p01)this.first;
               n01 onDone = (n01)this.second;
               if (cancelled) {
                  onCancel.b(null);
               }

               onDone.c();
            }
            break;
         default:
            {
               boolean cancelled = this.cancelled;
               ca2 holder = (ca2)this.first;
               String key = (String)this.second;
               // When not cancelled, nothing happens. When cancelled, the removal runs while
               // holding registry.c.
               if (cancelled) {
                  n73 registry = (n73)holder.j;
                  synchronized (registry.c) {
                     m73 removed = (m73)registry.d.l(key);
                  }
               }
            }
      }

      return n14.a;
   }
}
