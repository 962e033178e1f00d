package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for Compose functions that some screens reach as statics under this name: Color(long),
 * Modifier.background, Modifier.statusBarsPadding, TextButton, the inlined key-hash update and
 * PathBuilder().moveTo. Each is the stand-in's function of that work.
 */
public final class ComposeHelpers {
    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) in its $default form: mask bit 0 takes
     * the default damping ratio (1, no bounce), bit 1 the default stiffness (1500), bit 2 no
     * visibility threshold.
     */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** material3's Card(onClick) (its restart): a clickable column of options' shape and colour around content. */
    public static void actionContainer(Function0 onClick, CardOptions options, Content content, Composer composer, int changed) {
        ModifierChain shaped = CoroutineUtils.background(ClipSupport.clip(options.modifier, options.shape), options.color, options.shape);
        ComposeNodes.emit(composer, ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, composer, 0),
                Clickables.clickable(shaped, false, null, onClick, 15), null, null, () -> content.invoke(ContentScope.INSTANCE, composer, 0));
    }

    private ComposeHelpers() {
    }

    public static long color(long argb) {
        return ColorUtils.color(argb);
    }

    public static ModifierChain background(UiModifier modifier, long color, Shape shape) {
        return CoroutineUtils.background((ModifierChain) modifier, color, shape);
    }

    /** Modifier.statusBarsPadding(): clear of the status bar. */
    public static ModifierChain statusBarsPadding(UiModifier modifier) {
        return modifier.then(new InsetsPadding(InsetsPadding.STATUS_BARS));
    }

    public static void button(Function0 onClick, ModifierChain modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderModifier border, Function3 content, Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        HashUtils.setCompositeKeyHash(hash, composer, setter, applyTo);
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        HashUtils.setCompositeKeyHash(hash, composer, setter, applyTo);
    }

    public static VectorPath pathFrom(float x, float y) {
        return VectorPath.startingAt(x, y);
    }
}
