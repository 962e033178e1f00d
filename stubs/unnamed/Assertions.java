package unnamed;

/**
 * Stands in for Compose UI functions that Java reaches as statics (currentValueOf, Color(long),
 * the window-insets paddings, throwIllegalStateException, toStringAsFixed), and media3's
 * checkState and checkArgument.
 */
public final class Assertions {
    private static ImagePainter placeholder;

    /**
     * The painter a screen shows where its own art is not at hand: a plain placeholder, one solid
     * white disc on a clear 24 x 24 bitmap (tinted by whoever draws it), built once.
     */
    public static ImagePainter placeholderPainter() {
        if (placeholder == null) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(24, 24, android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(android.graphics.Color.WHITE);
            new android.graphics.Canvas(bitmap).drawCircle(12f, 12f, 10f, paint);
            placeholder = new ImagePainter(new CachedImage("placeholder", bitmap), (long) 24 << 32 | 24);
        }
        return placeholder;
    }

    private Assertions() {
    }

    /** first + second, as a context the blocking runner and the database scope read. */
    public static ContextElements combine(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return new ContextElementSet(first.plus(second));
    }

    /** A coroutine context of a scope: the parent job plus the dispatcher (CoroutineContext.plus). */
    public static ScopeContext createScope(kotlin.coroutines.CoroutineContext job, kotlin.coroutines.CoroutineContext dispatcher) {
        return new ScopeContext(job.plus(dispatcher));
    }

    /** currentValueOf: the value of a composition local where node's layout node is. */
    public static Object read(ModifierNode node, CompositionLocal local) {
        return NodeLookup.requireLayoutNode(node).getCompositionLocals().getOrDefault(local);
    }

    /** Color(argb) (ColorKt.Color): the colour of an ARGB value held in a long. */
    public static long colorOf(long argb) {
        return ChartColor.fromArgb((int) argb);
    }

    public static long color(long argb) {
        return colorOf(argb);
    }

    /** Compose's throwIllegalStateException: a broken internal rule. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Modifier.safeDrawingPadding(): clear of the system bars, the display cutout and the keyboard. */
    public static ModifierChain safeDrawingPadding(UiModifier modifier) {
        return modifier.then(new InsetsPadding(InsetsPadding.SAFE_DRAWING));
    }

    /** Modifier.imePadding(): clear of the keyboard. */
    public static ModifierChain imePadding(UiModifier modifier) {
        return modifier.then(new InsetsPadding(InsetsPadding.IME));
    }

    /** Compose geometry's toStringAsFixed(1): the value rounded to one decimal, as CornerRadius prints it. */
    public static String toDecimalString(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10f;
        int whole = (int) shifted;
        float decimal = shifted - whole;
        int rounded = decimal >= 0.5f ? whole + 1 : whole;
        return String.valueOf(rounded / 10f);
    }

    /** media3's Assertions.checkState: fails when the player's state doesn't allow the call. */
    public static void check(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    /** media3's Assertions.checkArgument: fails when an argument breaks the rule. */
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /**
     * BasicText(AnnotatedString) as GraphRenderer (its restart lambda) calls it: the text in the
     * style with overflow, softWrap and the line limits. The stand-in keeps no spans or inline
     * content and gives no layout result to onTextLayout.
     */
    public static void render(StyledText text, ModifierChain modifier, TextStyle style, DbOperation onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, Composer composer, int changed, int changed1) {
        TextRenderer.basicText(text.text, modifier, style, overflow, softWrap, maxLines, minLines, composer);
    }
}
