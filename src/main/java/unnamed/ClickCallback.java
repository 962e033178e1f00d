package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback (clicks, dismissals, effects): kotlin's Function0 under the name the
 * app's Java code uses. Implementations write execute(); Kotlin and the Compose stand-ins call
 * invoke(), which runs it.
 */
public interface ClickCallback extends Function0<Unit> {
    Object execute();

    @Override
    default Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
