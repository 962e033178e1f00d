package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stands in for the transitions and value animations of androidx.compose.animation(-core):
 * updateTransition, Transition.animateFloat/animateColor (animateValue) and animateColorAsState.
 * Animations jump to their target: the states they give hold the target value of each pass.
 */
public final class Transitions {
    private static final int TRANSITION_KEY = -1715428906;
    private static final int VALUE_KEY = 1399891485;

    private Transitions() {
    }

    /** updateTransition(targetState, label): a transition kept in the composition, at targetState. */
    public static Transition updateTransition(Object targetState, String label, Composer composer) {
        composer.startReplaceGroup(TRANSITION_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY_MARKER) {
            remembered = new Transition(targetState, label);
            composer.updateRememberedValue(remembered);
        }
        Transition transition = (Transition) remembered;
        transition.animateTo(targetState);
        composer.end(false);
        return transition;
    }

    /**
     * transition.animateFloat / animateValue: the value for the transition's state, as the caller
     * worked it out for the initial (from) and target (to) states; the transition has always
     * arrived, so it is to. spec and converter are the animation's, not played.
     */
    public static MutableState animateValue(Transition transition, Object from, Object to, Object spec, Object converter,
            Composer composer, int changed) {
        return StateHelpers.rememberUpdatedState(to, composer);
    }

    /** animateColorAsState(color, spec): a state holding the colour (a boxed ChartColor). */
    public static MutableState animateColorAsState(long color, Object spec, Composer composer) {
        composer.startReplaceGroup(VALUE_KEY);
        MutableState state = StateHelpers.rememberUpdatedState(new ChartColor(color), composer);
        composer.end(false);
        return state;
    }
}
