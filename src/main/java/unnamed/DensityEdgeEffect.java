/*
 * Extends the platform EdgeEffect: it records the display density when constructed, and resets
 * pullDistance to zero before passing each absorb, pull or release call to the superclass.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class DensityEdgeEffect extends EdgeEffect {
   /**
    * Every override here sets this to 0 before calling super, so none of them leaves a nonzero
    * value.
    */
   public float pullDistance;
   public final float density;

   public DensityEdgeEffect(Context context) {
      super(context);
      // The density comes from the context's display metrics; multiplying by 1.0F leaves it
      // unchanged.
      this.density = context.getResources().getDisplayMetrics().density * 1.0F;
   }

   @Override
   public final void onAbsorb(int velocity) {
      this.pullDistance = 0.0F;
      super.onAbsorb(velocity);
   }

   @Override
   public final void onPull(float deltaDistance, float displacement) {
      this.pullDistance = 0.0F;
      super.onPull(deltaDistance, displacement);
   }

   @Override
   public final void onRelease() {
      this.pullDistance = 0.0F;
      super.onRelease();
   }

   @Override
   public final void onPull(float deltaDistance) {
      this.pullDistance = 0.0F;
      super.onPull(deltaDistance);
   }
}
