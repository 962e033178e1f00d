package unnamed;

import kotlin.jvm.functions.Function3;

/** The scaffold body of a hosted screen (kind 7): its content, given the host. */
public final class ScaffoldContentLambda implements Function3 {
    private final ScreenContent content;
    private final ScreenHost host;

    public ScaffoldContentLambda(ScreenContent content, ScreenHost host, byte kind) {
        this.content = content;
        this.host = host;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.render(host, (Composer) composer, 0);
    }
}
