package unnamed;

import android.graphics.Canvas;

import kotlin.Unit;

public final class ActionHandler implements DbOperation {
   public final VectorComponent owner;
   public final byte mode;

   public ActionHandler(VectorComponent owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object perform(Object value) {
      byte mode = this.mode;
      Unit result = Unit.INSTANCE;
      VectorComponent owner = this.owner;
      switch (mode) {
         case 0:
            {
               VectorNode changedNode = (VectorNode)value;
               // isDirty is set before invalidateCallback runs, so that call already sees it.
               owner.isDirty = true;
               owner.invalidateCallback.invoke();
            }
            break;
         default:
            {
               CanvasOps scope = (CanvasOps)value;
               VectorNode block = owner.root;
               float scaleX = owner.rootScaleX;
               float scaleY = owner.rootScaleY;
               Canvas canvas = scope.getCanvas();
               // The canvas state is saved before the scale, so the finally block restores the
               // pre-draw state even if block throws.
               int previousState = canvas.save();

               // Draw scaled (about the origin), then restore the previous canvas state.
               try {
                  canvas.scale(scaleX, scaleY, 0f, 0f);
                  block.draw(scope);
               } finally {
                  canvas.restoreToCount(previousState);
               }
            }
      }

      return result;
   }

   /** A canvas filling its space that draws the owner's vector through this handler (mode 1). */
   public void render(int changed, Composer composer) {
      DrawUtils.canvas(Modifiers.fillMaxSize, this, composer, changed);
   }
}
