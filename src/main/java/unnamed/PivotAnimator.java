/*
 * A graphics-layer block that translates by -24 per unit of amount and scales down by 0.28 per
 * unit of its absolute value. For example, 0.5 translates by -12 and scales to 0.86.
 */
package unnamed;

import kotlin.Unit;

public final class PivotAnimator implements DbOperation {
    public final float amount;

    public PivotAnimator(float f) {
        this.amount = f;
    }

    @Override
    public final Object perform(Object obj) {
        GraphicsLayerScope drawScope = (GraphicsLayerScope) obj;
        drawScope.getClass();
        float f = this.amount;
        drawScope.translate(-f * 24.0f);
        drawScope.scale(1.0f - (Math.abs(f) * 0.28f));
        return Unit.INSTANCE;
    }
}
