package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument callback (clicks, dismissals) as SwitchComposeLambda casts it: a kotlin Function0. */
public interface Action extends Function0 {
}
