package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for androidx.compose.runtime.saveable.rememberSaveable. */
public final class Saveables {
    /** The cache of the Outlined.MonitorHeart icon, built on its first use. */
    public static ImageVector monitorHeartIcon;

    private static final int SAVEABLE_KEY = 1059366469;

    private Saveables() {
    }

    /** rememberSaveable with the autoSaver: the value itself goes into the saved state. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        return rememberSaveable(inputs, Saver.AUTO, init, composer, 0);
    }

    /**
     * rememberSaveable: remembered like remember(inputs) { init() }, and also saved with the
     * activity, so that after recreation the value is restored (through saver) instead of made.
     */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        String key = Long.toString(composer.compositeKeyHash, 36);
        SaveableStateRegistry registry = (SaveableStateRegistry) composer.consume(SaveableStateRegistry.LOCAL);
        composer.startReplaceGroup(SAVEABLE_KEY);
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        SaveableHolder holder;
        if (inputsChanged || remembered == Sentinels.EMPTY_MARKER) {
            Object saved = registry != null ? registry.consumeRestored(key) : null;
            Object value = saved != null ? saver.restore(saved) : null;
            if (value == null) {
                value = init.invoke();
            }
            holder = new SaveableHolder(saver, registry, key, value);
            composer.updateRememberedValue(holder);
        } else {
            holder = (SaveableHolder) remembered;
            holder.update(saver, registry, key);
        }
        composer.end(false);
        return holder.value;
    }
}
