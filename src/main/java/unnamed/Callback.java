package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback as SwitchComposeLambda casts it: a kotlin Function1. Every Invokable is
 * one (the same callbacks come to it from the robot screens).
 */
public interface Callback extends Function1 {
}
