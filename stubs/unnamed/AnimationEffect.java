package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The two effects of an AnimatedContent state (kind 0 and 1, launched on its value): 0 runs the
 * animation, which the stand-in jumps to its end; 1 tells the host's onSettled the settled value.
 */
public final class AnimationEffect implements Function2 {
    private final AnimationHost host;
    private final byte kind;

    public AnimationEffect(AnimationHost host, Continuation completion, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            host.value.settle();
        } else if (host.onSettled != null) {
            host.value.settle();
            host.onSettled.invoke(host.value.current);
        }
        return Unit.INSTANCE;
    }
}
