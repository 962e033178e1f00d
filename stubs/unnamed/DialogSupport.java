package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for material3's AlertDialog: an Android dialog shown while the call is in the
 * composition, holding the first commit's dialog content (TwoSlotContent: title, text, then the
 * buttons at the end) on a rounded surface.
 */
public final class DialogSupport {
    private static final int DIALOG_KEY = -2021346218;
    private static final int CONTENT_KEY = 1180262101;
    private static final float MIN_WIDTH = 280f;
    private static final float MAX_WIDTH = 560f;
    private static final float CORNER = 28f;

    /** The title of a dialog that reports an error: the text "Error" in the dialog's title style. */
    public static final Function2<Composer, Integer, Unit> defaultTitle = (composer, changed) -> {
        TextRenderer.text("Error", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        return Unit.INSTANCE;
    };

    private DialogSupport() {
    }

    /**
     * AlertDialog in the compiled form Java calls: the defaults mask has a bit for each parameter
     * of material3's AlertDialog by its place there (2 modifier, 3 dismissButton, 4 icon, 5 title,
     * 6 text, 7 shape, 8 containerColor, 9 iconContentColor, 10 titleContentColor, 11
     * textContentColor, 12 tonalElevation, 13 properties). The icon and the tonal elevation are
     * not in the callers' form. Back and a tap outside call onDismissRequest; the dialog goes when
     * the call leaves the composition.
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, ModifierChain modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, WindowProperties properties,
            Composer composer, int changed, int defaults) {
        ThemeColors colors = ThemeDefaults.colors(composer);
        ModifierChain resolvedModifier = (defaults & 4) != 0 || modifier == null ? Modifier.INSTANCE : modifier;
        Function2 resolvedDismiss = (defaults & 8) != 0 ? null : dismissButton;
        Function2 resolvedTitle = (defaults & 32) != 0 ? null : title;
        Function2 resolvedText = (defaults & 64) != 0 ? null : text;
        Shape resolvedShape = (defaults & 128) != 0 || shape == null ? Shapes.rounded(CORNER) : shape;
        long container = (defaults & 256) != 0 ? colors.surfaceContainerHigh : containerColor;
        long iconColor = (defaults & 512) != 0 ? colors.secondary : iconContentColor;
        long titleColor = (defaults & 1024) != 0 ? colors.onSurface : titleContentColor;
        long textColor = (defaults & 2048) != 0 ? colors.onSurfaceVariant : textContentColor;
        WindowProperties resolvedProperties = (defaults & 8192) != 0 ? null : properties;
        long buttonColor = colors.primary;

        composer.startReplaceGroup(DIALOG_KEY);
        WindowContent.DialogWindow window = WindowContent.keep(composer, context -> new WindowContent.DialogWindow(context, false),
                (inner, innerChanged) -> {
                    Composer c = (Composer) inner;
                    Function2 buttons = (buttonsComposer, buttonsChanged) -> {
                        buttonRow((Composer) buttonsComposer, resolvedDismiss, confirmButton);
                        return Unit.INSTANCE;
                    };
                    alertDialogContent(buttons, resolvedModifier, resolvedTitle, resolvedText, resolvedShape, container, buttonColor,
                            iconColor, titleColor, textColor, c, 0);
                    return Unit.INSTANCE;
                });
        window.setDismissRequest(onDismissRequest, resolvedProperties);
        composer.end(false);
    }

    /**
     * AlertDialogContent (material3's, less its icon slot): on a surface of the container colour
     * and shape, 280 to 560 dp wide, the first commit's TwoSlotContent lays out the title, the text
     * and the buttons in their content colours. Its restart lambda is the first commit's
     * ChartLambda.
     */
    public static void alertDialogContent(Function2 buttons, ModifierChain modifier, Function2 title, Function2 text, Shape shape,
            long containerColor, long buttonContentColor, long iconContentColor, long titleContentColor, long textContentColor,
            Composer composer, int changed) {
        composer.startRestartGroup(CONTENT_KEY);
        ModifierChain surface = CoroutineUtils.background(ClipSupport.clip(modifier
                .then(new SizeModifier(MIN_WIDTH, Float.NaN, MAX_WIDTH, Float.NaN, true)), shape), containerColor, shape);
        // A surface passes its minimum size on to its content (Surface's propagateMinConstraints).
        ComposeNodes.emit(composer, BoxLayouts.measurePolicy(ComposeTheme.topStart, true), surface, null, null,
                () -> new TwoSlotContent(title, text, iconContentColor, titleContentColor, textContentColor, buttonContentColor, buttons)
                        .invoke(composer, 0));
        RecomposeScope scope = composer.endRestartGroup();
        scope.updateBlock = new ChartLambda(buttons, modifier, title, text, shape, containerColor, buttonContentColor, iconContentColor,
                titleContentColor, textContentColor, changed);
    }

    /** The buttons of the dialog in a row 8 dp apart, the dismiss one first. */
    private static void buttonRow(Composer composer, Function2 dismissButton, Function2 confirmButton) {
        Arrangement spaced = new Arrangement(Arrangement.SPACED, 8f, 1f);
        ComposeNodes.emit(composer, RowLayout.measurePolicy(spaced, ComposeTheme.centerVertically, composer, 0), Modifier.INSTANCE,
                null, null, () -> {
                    if (dismissButton != null) {
                        composer.startReplaceGroup(1);
                        dismissButton.invoke(composer, 0);
                    } else {
                        composer.startReplaceGroup(2);
                    }
                    composer.end(false);
                    confirmButton.invoke(composer, 0);
                });
    }
}
