package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A launched scroll: the semantics "scroll by (x, y)" of something scrollable
 * (FunctionDispatcher kind 1), or a drag's fling amount given to an animation controller that
 * scrolls its target (SwitchComposeLambda case 11).
 */
public final class ScrollTask implements Function2 {
    private final AnimationScope scrollable;
    private final float x;
    private final float y;
    private final ScrollTarget target;
    private final AnimationController controller;

    public ScrollTask(AnimationScope scrollable, float x, float y, Continuation completion) {
        this.scrollable = scrollable;
        this.x = x;
        this.y = y;
        this.target = null;
        this.controller = null;
    }

    public ScrollTask(float amount, ScrollTarget target, AnimationController controller, Continuation completion) {
        this.scrollable = null;
        this.x = amount;
        this.y = 0f;
        this.target = target;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object result;
        if (scrollable != null) {
            result = scrollable.scrollBy(x, y, (Continuation) continuation);
        } else {
            result = controller.animateScroll(target, x, (Continuation) continuation);
        }
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
