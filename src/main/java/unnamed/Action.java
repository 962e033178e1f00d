package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback (clicks, dismissals) as SwitchComposeLambda casts it: a kotlin Function0.
 * Every ClickCallback is one (the same callbacks come to it from the robot screens).
 */
public interface Action extends Function0 {
}
