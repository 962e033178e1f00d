package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;

/** The effect (kind 24) that moves a colour animation to the colour its target state holds. */
public final class ColorAnimationEffect implements BinaryFunction {
    public final State target;
    public final ColorAnimation animation;
    public final byte kind;

    public ColorAnimationEffect(State target, ColorAnimation animation, Object completion, byte kind) {
        this.target = target;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        animation.state.setValue(target.getValue());
        return Unit.INSTANCE;
    }
}
