package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function: a callback (clicks, dismissals, effects) or a factory (rememberSaveable's
 * init, whose result is the remembered value). kotlin's Function0 under the name the app's Java
 * code uses. Implementations write execute(); Kotlin and the Compose stand-ins call invoke(),
 * which runs it and hands back its result.
 */
public interface ClickCallback extends Function0, Action {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
