/*
 * Computes a count and stores it in field a of the fh1 at args position 0, for the destination
 * that slots.c gives for the t11 at position 1. It requires slots.t to be below destination at the
 * start and equal to it at the end, reporting through q40.a("Check failed"). The count restarts at
 * zero whenever a group passes x() or applier.d is called.
 */
package unnamed;

public final class ZeroLayoutPass extends fj2 {
   public static final ZeroLayoutPass DEFAULT = new ZeroLayoutPass(0, 2, 1);

   public ZeroLayoutPass(int intArgs, int objectArgs, int kind) {
      super(intArgs, objectArgs, kind);
   }

   @Override
   public final void a(od0 args, mh applier, uf3 slots, e03 rememberManager, gj2 errorContext) {
      fh1 nodeIndexOut = (fh1)args.d(0);
      int destination = slots.c((t11)args.d(1));
      if (slots.t >= destination) {
         q40.a("Check failed");
      }

      h61.H(slots, applier, destination);
      int current = slots.t;

      // walk up to the nearest enclosing group accepted by x()
      int parent;
      for(parent = slots.v; parent >= 0 && !slots.x(parent); parent = slots.D(slots.b, parent)) {
      }

      int group = parent + 1;
      int nodeIndex = 0;

      // count nodes between that parent and the current group
      while(group < current) {
         if (slots.u(current, group)) {
            if (slots.x(group)) {
               nodeIndex = 0;
            }

            ++group;
         } else {
            // When u(current, group) is false, the group adds 1 if x() accepts it, else the low 26
            // bits of slots.b at q(group) * 5 + 1, and the scan jumps ahead by t(group).
            nodeIndex += slots.x(group) ? 1 : slots.b[slots.q(group) * 5 + 1] & 0x3ffffff;
            group += slots.t(group);
         }
      }

      // advance the writer until it reaches the destination group
      int reached;
      while(true) {
         reached = slots.t;
         if (reached >= destination) {
            break;
         }

         if (slots.u(destination, reached)) {
            int currentGroup = slots.t;
            if (currentGroup < slots.u && (slots.b[slots.q(currentGroup) * 5 + 1] & 0x40000000) != 0) {
               applier.d(slots.C(slots.t));
               nodeIndex = 0;
            }

            slots.O();
         } else {
            nodeIndex += slots.K();
         }
      }

      if (reached != destination) {
         q40.a("Check failed");
      }

      nodeIndexOut.a = nodeIndex;
   }
}
