package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for material3's ModalBottomSheet: its content in a column on a surface with rounded top
 * corners and a drag handle, in an Android dialog at the bottom of the screen over a scrim.
 */
public final class BottomSheets {
    private static final int SHEET_KEY = 1560139346;
    /** BottomSheetDefaults: the top corners, the handle's size and the space around it (dp). */
    private static final float CORNER = 28f;
    private static final float HANDLE_WIDTH = 32f;
    private static final float HANDLE_HEIGHT = 4f;
    private static final float HANDLE_PADDING = 22f;
    private static final float MAX_WIDTH = 640f;

    private BottomSheets() {
    }

    /**
     * ModalBottomSheet in the form Java calls (no defaults mask: null and 0 stand for the defaults).
     * Back and a tap on the scrim call onDismissRequest; the sheet goes when the call leaves the
     * composition. It is not dragged, so sheetState and sheetGesturesEnabled have nothing to do, and
     * the window insets are the dialog's own.
     */
    public static void modalBottomSheet(Function0 onDismissRequest, ModifierChain modifier, Object sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor, Function2 dragHandle,
            Object contentWindowInsets, WindowProperties properties, Function3 content, Composer composer, int changed) {
        ThemeColors scheme = ThemeDefaults.colors(composer);
        ModifierChain resolvedModifier = modifier != null ? modifier : Modifier.INSTANCE;
        float maxWidth = sheetMaxWidth > 0f ? sheetMaxWidth : MAX_WIDTH;
        Shape resolvedShape = shape != null ? shape : new RoundedShape(CORNER, CORNER, 0f, 0f, false);
        long container = containerColor != 0L ? containerColor : scheme.surfaceContainerLow;
        long onContainer = contentColor != 0L ? contentColor : scheme.onSurface;
        long handleColor = scheme.onSurfaceVariant;
        composer.startReplaceGroup(SHEET_KEY);
        WindowContent.DialogWindow window = WindowContent.keep(composer, context -> new WindowContent.DialogWindow(context, true),
                (inner, innerChanged) -> {
                    Composer c = (Composer) inner;
                    ModifierChain surface = CoroutineUtils.background(ClipSupport.clip(Modifiers.fillMaxWidth(resolvedModifier
                            .then(new SizeModifier(Float.NaN, Float.NaN, maxWidth, Float.NaN, true)), 1f), resolvedShape), container, resolvedShape);
                    ComposeNodes.emit(c, ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, c, 0), surface, null, null,
                            () -> {
                                c.startProviders(new ProvidedValue[] {ContentColorLocals.localContentColor.provides(new ChartColor(onContainer))});
                                if (dragHandle != null) {
                                    c.startReplaceGroup(1);
                                    dragHandle.invoke(c, 0);
                                } else {
                                    c.startReplaceGroup(2);
                                    Spacers.Spacer(c, CoroutineUtils.background(Paddings.paddingSymmetric(
                                            new AlignElement(HorizontalAlignment.CenterHorizontally), 0f, HANDLE_PADDING)
                                            .then(new SizeModifier(HANDLE_WIDTH, HANDLE_HEIGHT, HANDLE_WIDTH, HANDLE_HEIGHT, true)),
                                            handleColor, Shapes.rounded(HANDLE_HEIGHT / 2f)));
                                }
                                c.end(false);
                                content.invoke(ContentScope.INSTANCE, c, 0);
                                c.endProviders();
                            });
                    return Unit.INSTANCE;
                });
        window.setDismissRequest(onDismissRequest, properties);
        if (scrimColor != 0L && window.dialog.getWindow() != null) {
            window.dialog.getWindow().setDimAmount(ChartColor.alpha(scrimColor));
        }
        composer.end(false);
    }
}
