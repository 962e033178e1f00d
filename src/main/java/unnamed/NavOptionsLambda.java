package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The navigation options of NavigationAction's moves to a new start of the app: after signing out
 * (kind 3), switching the connection mode (26), starting the demo (27) and accepting the intro
 * (28). Each pops every entry, the graph's included (popUpTo(0) { inclusive = true }), so back
 * from the screen opened leaves the app instead of returning to the screens before it.
 */
public final class NavOptionsLambda implements Function1 {
    private static final Function1 INCLUSIVE = options -> {
        ((PopUpToBuilder) options).inclusive = true;
        return Unit.INSTANCE;
    };

    public final byte kind;

    public NavOptionsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        ((NavOptionsBuilder) builder).popUpTo(0, INCLUSIVE);
        return Unit.INSTANCE;
    }
}
