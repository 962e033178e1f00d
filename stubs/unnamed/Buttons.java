package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for material3's TextButton: a clickable row, at least 58 by 40 dp, with fully rounded
 * corners, whose content (a RowScope lambda) is centred in it in the button's content colour and
 * the labelLarge style.
 */
public final class Buttons {
    private static final float MIN_WIDTH = 58f;
    private static final float MIN_HEIGHT = 40f;

    private Buttons() {
    }

    /**
     * material3's IconButton: content (an icon) centred in a round 48 dp box that clicks. The
     * defaults mask: 2 modifier, 4 enabled (true); the colours, interaction source and shape are
     * the defaults.
     */
    public static void IconButton(Function0 onClick, ModifierChain modifier, boolean enabled, Object colors, Object interactionSource,
            Shape shape, Function2 content, Composer composer, int changed, int defaults) {
        ModifierChain base = (defaults & 2) != 0 || modifier == null ? Modifier.INSTANCE : modifier;
        boolean clickable = (defaults & 4) != 0 || enabled;
        ComposeNodes.emit(composer, BoxLayouts.boxPolicy(ComposeTheme.center, false),
                Clickables.clickable(ClipSupport.clip(Modifiers.size(base, 48f), Shapes.rounded(24f)), clickable, null, onClick, 14), null, null,
                () -> content.invoke(composer, 0));
    }

    /** DisposableEffect(key) { effect } as a screen host registers its observer (CoroutineUtils.rememberSingleKey). */
    public static void Effect(Object key, Function1 effect, Composer composer) {
        CoroutineUtils.rememberSingleKey(key, effect, composer);
    }

    /**
     * TextButton in the compiled form Java calls: the defaults mask has a bit for each parameter of
     * material3's TextButton by its place there (1 modifier, 2 enabled, 3 shape, 4 colors, 6 border);
     * the elevation, the content padding (12 by 8 dp) and the interaction source are not in the
     * callers' form. A disabled button shows its disabled colours and doesn't click.
     */
    public static void button(Function0 onClick, ModifierChain modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderModifier border, Function3 content, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = Modifier.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        if ((defaults & 8) != 0 || shape == null) {
            shape = Shapes.rounded(MIN_HEIGHT / 2f);
        }
        if ((defaults & 16) != 0 || colors == null) {
            ThemeColors scheme = ThemeDefaults.colors(composer);
            colors = new ButtonColors(0L, scheme.primary, 0L, ChartColor.withAlpha(0.38f, scheme.onSurface));
        }
        if ((defaults & 64) != 0) {
            border = null;
        }
        long container = enabled ? colors.containerColor : colors.disabledContainerColor;
        long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
        ModifierChain surface = ClipSupport.clip(modifier.then(new SizeModifier(MIN_WIDTH, MIN_HEIGHT, Float.NaN, Float.NaN, true)), shape);
        if (ChartColor.alpha(container) > 0f) {
            surface = CoroutineUtils.background(surface, container, shape);
        }
        if (border != null) {
            surface = surface.then(border);
        }
        ModifierChain button = Paddings.paddingSymmetric(Clickables.clickable(surface, enabled, null, onClick, 2), 12f, 8f);
        TextStyle label = TypeScale.current(composer).labelLarge;
        ComposeNodes.emit(composer, RowLayout.measurePolicy(Arrangements.center, ComposeTheme.centerVertically, composer, 0), button,
                null, null, () -> {
                    composer.startProviders(new ProvidedValue[] {ContentColorLocals.localContentColor.provides(new ChartColor(contentColor)),
                            ContentColorLocals.localTextStyle.provides(((TextStyle) composer.consume(ContentColorLocals.localTextStyle)).merge(label))});
                    content.invoke(ContentScope.INSTANCE, composer, 0);
                    composer.endProviders();
                });
    }
}
