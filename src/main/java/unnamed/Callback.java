package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback as SwitchComposeLambda casts it: a kotlin Function1. */
public interface Callback extends Function1 {
}
