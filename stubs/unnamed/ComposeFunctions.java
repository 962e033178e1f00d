package unnamed;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.StateFlow;

/** Stands in for the runtime's collectAsState. */
public final class ComposeFunctions {
    /** value.sp, Updater.set and Updater.init (see TextUnits) under this holder's name. */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static void updateNode(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        TextUnits.set(setter, composer, value);
    }

    public static void syncNode(Composer composer) {
        TextUnits.initNode(composer);
    }

    private static final int COLLECT_KEY = -1439883919;

    private ComposeFunctions() {
    }

    /**
     * collectAsState: a state that starts at the flow's current value and follows it while this
     * call stays in the composition; each new value schedules a pass.
     */
    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        composer.startReplaceGroup(COLLECT_KEY);
        Object remembered = composer.rememberedValue();
        MutableState state;
        if (remembered == Sentinels.EMPTY_MARKER) {
            state = StateHelpers.mutableStateOf(flow.getValue());
            composer.updateRememberedValue(state);
        } else {
            state = (MutableState) remembered;
        }
        CoroutineUtils.launchedEffect((kotlin.jvm.functions.Function2) ComposeEffects.collectInto(flow, state), composer, flow, state);
        composer.end(false);
        return state;
    }
}
