/*
 * Exercises composables written directly in Java under Robolectric with native graphics. Each view
 * test builds a plain Activity, wraps a composable lambda in a Host view and sets it as content.
 * It then calls settle, which runs the main looper and lays the host out at 360 x 640 dp before
 * anything is inspected. Composables emit layout nodes through emitNode, and texts end up as
 * TextViews, so findText, findNode and offsetIn locate them by walking the view tree. Interaction
 * goes through performClick or raw MotionEvents dispatched to the host, and save writes the drawn
 * result to a PNG under target. One test checks colour conversion alone, with no view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Renders composables through the Compose UI stand-in into views, draws them and clicks them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ComposeUiRenderTest {
    /**
     * ChartColor.fromArgb packs each colour into a long. CARD is the card's background; ACCENT
     * tints the icon, the count line, the border and the circle.
     */
    private static final long CARD = ChartColor.fromArgb(0xFFEFE7DC);
    private static final long ACCENT = ChartColor.fromArgb(0xFFB5651D);

    @Test
    public void aClickableCardRendersItsTextsAndCountsClicks() throws Exception {
        // setup() takes the activity through create, start and resume, so it has a window for the
        // Host to live in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The card reads this state while composing its count line, and its click handler
        // increments it; settle then runs the recomposition that updates the text.
        MutableState clicks = StateHelpers.mutableStateOf(0);
        Host view = new Host(activity, (composer) -> card(composer, clicks));
        activity.setContentView(view);
        settle(view);

        TextView title = findText(view, "Robbie");
        assertNotNull(title);
        assertNotNull(title.getTypeface());
        // The font file became a typeface through the platform's hidden FontFamily (by reflection).
        assertNotNull(new ReflectiveTypefaceCreator().createMethod);
        // 0xFF1E1E1E is the exact colour card passes for the title, so the colour reaches the
        // TextView unchanged.
        assertEquals(0xFF1E1E1E, title.getCurrentTextColor());
        assertNotNull(findText(view, "Clicked 0 times"));

        // Climbs from the title to its nearest clickable ancestor, which carries the card's click
        // handler.
        View card = title;
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        // performClick uses the view's click path directly, without touch events; the tap below
        // covers the touch path on its own.
        card.performClick();
        settle(view);
        assertNotNull(findText(view, "Clicked 1 times"));

        // A tap (down, then up at the same place) on the card goes through its clickable's
        // GestureRecognizer.
        tap(view, 100, 100);
        settle(view);
        assertNotNull(findText(view, "Clicked 2 times"));

        // Saved after both clicks, so the image shows the card reading "Clicked 2 times".
        save(view, new File("target/compose-ui-card.png"));
    }

    @Test
    public void aFirstCommitTextACanvasAndAPointerInputRenderAndReact() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // presses[0] and presses[1] count the two callbacks PressCounter receives; a single tap
        // must fire each one exactly once.
        int[] presses = new int[2];
        PressCounter counter = new PressCounter(() -> presses[0]++, () -> presses[1]++);
        Host view = new Host(activity, (composer) -> {
            // The outer column puts 12 dp between its children, centres them horizontally and is
            // padded 24 dp. Its children are a bordered box, a 96 dp canvas and a full-width row.
            MeasurePolicy column = ColumnLayout.measurePolicy(Arrangements.spacedBy(12f), ComposeTheme.centerHorizontally, composer, 0);
            emitNode(composer, column, Paddings.paddingAll(Modifier.INSTANCE, 24f), () -> {
                // The first commit's ResourceTextComposable shows R.string.update_copy_fallback.
                MeasurePolicy box = BoxLayouts.measurePolicy(Alignment.Center, false);
                // The box has a 2 dp ACCENT border with 8 dp rounded corners, and 12 dp of padding
                // inside the border around the text.
                emitNode(composer, box, Paddings.paddingAll(new BorderModifier(2f, new SolidBrush(ACCENT), Shapes.rounded(8f)), 12f),
                        () -> ResourceTextComposable.FIRST.invoke(ContentScope.INSTANCE, composer, 0));
                // The canvas is 96 dp square and takes pointer input keyed "presses" through
                // counter; findNode later locates it by that size.
                CloseableUtils.DrawCanvas(PointerSupport.pointerInput(Modifiers.size(Modifier.INSTANCE, 96f), "presses", counter), scope -> {
                    CanvasOps canvas = (CanvasOps) scope;
                    // Draws a filled ACCENT circle, then a 3 dp black line ending at the canvas
                    // size, then the text "42" measured at 20 sp bold in white.
                    CanvasOps.drawCircle(canvas, ACCENT, 0f, 0L, null, 126);
                    CanvasOps.drawLine(canvas, ChartColor.Black, 0L, canvas.getSize(), canvas.toPx(3f), 1, null, 480);
                    TextLayoutResult label = TextLayouter.measure(new TextLayouter(activity), "42",
                            new TextStyle(ChartColor.White, TextUnits.sp(20), FontWeight.Bold, null, 0L, 0, 0L, 16777176));
                    // The label's offset of 60 dp, 8 dp is turned into pixels by toPx and packed
                    // into one long.
                    TextDrawer.drawText(canvas, label, CanvasOps.pack(canvas.toPx(60f), canvas.toPx(8f)));
                    return Unit.INSTANCE;
                }, composer, 0);
                MeasurePolicy row = RowLayout.measurePolicy(Arrangements.start, ComposeTheme.top, composer, 0);
                emitNode(composer, row, Modifiers.fillMaxWidth(Modifier.INSTANCE, 1f), () -> {
                    TextRenderer.text("Left", null, ChartColor.Black, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262106);
                    Spacers.Spacer(composer, new WeightModifier(1f, true));
                    TextRenderer.text("Right", null, ChartColor.Black, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262106);
                });
            });
        });
        activity.setContentView(view);
        settle(view);

        assertNotNull(findText(view, "An update is available"));
        // Right's right edge (its offsetIn x plus its width) must equal the host width less 24 px.
        // That is the column's 24 dp padding at a density of 1, and the delta of 1 allows a pixel
        // of rounding.
        TextView right = findText(view, "Right");
        // The weighted spacer pushes "Right" to the end of the row (24 dp from the edge).
        assertEquals(view.getWidth() - 24, offsetIn(view, right)[0] + right.getWidth(), 1);

        // The canvas has no text to search for, so it is found as the first layout node 96 dp
        // square.
        View canvas = findNode(view, 96);
        int[] canvasAt = offsetIn(view, canvas);
        // The tap lands at the canvas's centre, 48 px in on each axis, which is half of 96 dp at a
        // density of 1.
        tap(view, canvasAt[0] + 48, canvasAt[1] + 48);
        settle(view);
        assertEquals(1, presses[0]);
        assertEquals(1, presses[1]);

        save(view, new File("target/compose-ui-parts.png"));
    }

    @Test
    public void aScrollingColumnFollowsADrag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda hand out the ScrollState it remembers, because Java
        // lambdas capture only effectively final locals; it is set again on each composition.
        ScrollState[] state = new ScrollState[1];
        Host view = new Host(activity, (composer) -> {
            state[0] = Util.rememberScrollState(composer);
            MeasurePolicy column = ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, composer, 0);
            // The column is 200 dp tall and scrolls with state[0]; thirty rows of 40 dp make 1200
            // dp of content.
            emitNode(composer, column, Util.verticalScroll(Modifiers.height(Modifier.INSTANCE, 200f), state[0]), () -> {
                for (int i = 0; i < 30; i++) {
                    TextRenderer.text("Row " + i, Modifiers.height(Modifier.INSTANCE, 40f), ChartColor.Black, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262104);
                }
            });
        });
        activity.setContentView(view);
        settle(view);
        // Row 3's top relative to the host before the drag, to compare with its top afterwards.
        int before = offsetIn(view, findText(view, "Row 3"))[1];

        long time = android.os.SystemClock.uptimeMillis();
        // The drag starts at (50, 150) and moves up in ten 10 px steps 10 ms apart, ending at (50,
        // 50).
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 50, 150, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 10, android.view.MotionEvent.ACTION_MOVE, 50, 150 - step * 10, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 120, android.view.MotionEvent.ACTION_UP, 50, 50, 0));
        settle(view);

        // The drag went 100 px, less the touch slop before scrolling started.
        int scrolled = state[0].getValue();
        // The bounds accept any touch slop under 50 px. Row 3 must then move up by exactly the
        // amount scrolled.
        org.junit.Assert.assertTrue("scrolled " + scrolled, scrolled > 50 && scrolled <= 100);
        assertEquals(before - scrolled, offsetIn(view, findText(view, "Row 3"))[1]);
        // The host fills the screen, so the column (like Compose's root content) is as tall as it.
        assertEquals(30 * 40 - view.getHeight(), state[0].getMaxValue());
    }

    @Test
    public void coloursOfOtherSpacesDrawAsTheirSrgbValues() {
        // 50% grey in linear sRGB is 188 (0xbc) in sRGB, through ColorTransform (Connector).
        long linearGrey = ColorSpaces.pack(0.5f, 0.5f, 0.5f, 1f, ColorSpaces.LinearSrgb);
        // ColorSpaces.pack keeps the components and the colour space in one long. Linear 0.5 is
        // about 0.7354 in sRGB, which is 187.5 of 255, so the expected 0xbc (188) shows the
        // channel is rounded, not truncated.
        assertEquals(0xffbcbcbc, ChartColor.toArgb(linearGrey));
        // sRGB colours keep their ARGB.
        assertEquals(0xff123456, ChartColor.toArgb(ChartColor.fromArgb(0xff123456)));
        // Display P3's own white stays white.
        assertEquals(0xffffffff, ChartColor.toArgb(ColorSpaces.pack(1f, 1f, 1f, 1f, ColorSpaces.DisplayP3)));
    }

    /** Where view lies in root. */
    static int[] offsetIn(View root, View view) {
        // Both positions come from getLocationInWindow, so their difference is the view's offset
        // from root's top-left within the same window.
        int[] at = new int[2];
        int[] rootAt = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        return new int[] {at[0] - rootAt[0], at[1] - rootAt[1]};
    }

    /** The first layout node that is size by size dp. */
    static View findNode(View view, int sizeDp) {
        // Converts dp to px with the display density, rounded, and matches only LayoutNode views
        // exactly that size. The search is depth-first, parent before children, and returns the
        // first match or null.
        int px = Math.round(sizeDp * view.getResources().getDisplayMetrics().density);
        if (view instanceof LayoutNode && view.getWidth() == px && view.getHeight() == px) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findNode(((ViewGroup) view).getChildAt(i), sizeDp);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A card like the app's: a rounded, clickable column of a title row (icon, text) and a line. */
    private static void card(Composer composer, MutableState clicks) {
        // The outer chain is full width with 16 dp padding, then a ShadowSpec with 16 dp rounded
        // corners; the clip below uses the same 16 dp shape.
        ModifierChain outer = Paddings.paddingAll(Modifiers.fillMaxWidth(Modifier.INSTANCE, 1f), 16f)
                .then(new ShadowSpec(10f, Shapes.rounded(16f), false, ChartColor.Black, ChartColor.Black));
        ModifierChain modifier = Paddings.paddingAll(Clickables.clickable(
                CoroutineUtils.background(ClipSupport.clip(outer, Shapes.rounded(16f)), CARD, Shapes.RECTANGLE),
                false, null, () -> {
                    // Increments the state the count line reads, so each click changes that line
                    // on the next composition.
                    clicks.setValue((Integer) clicks.getValue() + 1);
                    return Unit.INSTANCE;
                }, 15), 16f);
        MeasurePolicy column = ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, composer, 0);
        emitNode(composer, column, modifier, () -> {
            // A vertically centred row holding the icon, an 8 dp Spacer and the title.
            MeasurePolicy row = RowLayout.measurePolicy(Arrangements.start, ComposeTheme.centerVertically, composer, 48);
            emitNode(composer, row, Modifier.INSTANCE, () -> {
                IconHelper.icon(catIcon(), "cat", Modifiers.size(Modifier.INSTANCE, 28f), ACCENT, composer, 0, 0);
                Spacers.Spacer(composer, Modifiers.width(Modifier.INSTANCE, 8f));
                // The title is in the app's Figtree font, from its assets.
                TextStyle figtree = new TextStyle(0L, 0L, null, figtree(composer), 0L, 0, 0L, 16777183);
                // The colour and 20 sp bold are passed directly, while the Figtree family arrives
                // through the TextStyle; both reach the TextView the test checks.
                TextRenderer.text("Robbie", null, ChartColor.fromArgb(0xFF1E1E1E), TextUnits.sp(20), FontWeight.Bold, 0L, null,
                        0L, 0, false, 0, 0, figtree, composer, 0, 0, 130986);
            });
            TextRenderer.text("Clicked " + clicks.getValue() + " times", Paddings.padding(Modifier.INSTANCE, 0f, 6f, 0f, 0f, 13),
                    ACCENT, TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
        });
    }

    private static FontFamilyValue figtree(Composer composer) {
        // The Context comes from the composer's LOCAL_CONTEXT. The one font file is listed five
        // times, for weights 400 through 800, so each of those weights resolves to the same asset.
        android.content.res.AssetManager assets = ((android.content.Context) composer.consume(ConfigKey.LOCAL_CONTEXT)).getAssets();
        String path = "composeResources/io.github.example.meowstache.res/font/figtree.ttf";
        List<FontEntry> fonts = new ArrayList<>();
        for (int weight : new int[] {400, 500, 600, 700, 800}) {
            fonts.add(new FontEntry(assets, path, new FontWeight(weight)));
        }
        return new FontFamilyValue(fonts);
    }

    /**
     * Emits one layout node by hand. It starts a reusable node, creates it or reuses it, sets the
     * measure policy, composition locals, key hash and modifier, then runs content so its nodes
     * become children. end(true) closes the node.
     */
    private static void emitNode(Composer composer, MeasurePolicy policy, ModifierChain modifier, Runnable content) {
        int hash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        NodeFactory.INSTANCE.getClass();
        composer.startReusableNode();
        // inserting is true on the first composition at this position; on later compositions the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        TextUnits.set(ComposeTheme.setMeasurePolicy, composer, policy);
        TextUnits.set(ComposeTheme.setLocalMap, composer, locals);
        HashUtils.setCompositeKeyHash(hash, composer, ComposeTheme.setCompositeKeyHash, composer);
        TextUnits.initNode(composer);
        TextUnits.set(ComposeTheme.setModifier, composer, modifier);
        content.run();
        composer.end(true);
    }

    /**
     * A 24 by 24 vector with one closed black path. The path runs from (4,4) to (8,9), across to
     * (16,9), up to (20,4), down to (20,16), then curves to (12,21) and mirrors that curve to
     * (4,16) before closing.
     */
    private static ImageVector catIcon() {
        ImageVectorBuilder builder = new ImageVectorBuilder("Cat", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder();
        path.moveTo(4f, 4f).lineTo(8f, 9f).horizontalLineTo(16f).lineTo(20f, 4f).verticalLineTo(16f)
                .curveToRelative(0f, 3f, -4f, 5f, -8f, 5f).reflectiveCurveToRelative(-8f, -2f, -8f, -5f).close();
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ChartColor.Black));
        return builder.build();
    }

    /** Lets pending recompositions and layouts run, then lays the view out at 360 x 640 dp. */
    static void settle(View view) {
        // Idling first runs pending recompositions. Exact measure specs then fix the host's size
        // independently of the activity window; at density 2 that would be Math.round(360 * 2) =
        // 720 by 1280 px. The second idle runs whatever layout posted.
        shadowOf(Looper.getMainLooper()).idle();
        int width = Math.round(360 * view.getResources().getDisplayMetrics().density);
        int height = Math.round(640 * view.getResources().getDisplayMetrics().density);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down and an up at the same point 40 ms apart to the host, then recycles both events
     * after dispatch.
     */
    static void tap(View view, float x, float y) {
        long time = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(time, time + 40, android.view.MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /**
     * Writes one line per view, indented two spaces per depth level: its toString, left and top,
     * width x height, and the quoted text for TextViews. Children follow their parent.
     */
    static String dump(View view, String indent) {
        StringBuilder out = new StringBuilder(indent + view + " " + view.getLeft() + "," + view.getTop() + " "
                + view.getWidth() + "x" + view.getHeight() + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "") + "\n");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(dump(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }

    /**
     * Collects every TextView in tree order and returns the first whose whole text equals text, or
     * null; a partial match does not count.
     */
    static TextView findText(View view, String text) {
        List<TextView> found = new ArrayList<>();
        collect(view, found);
        for (TextView candidate : found) {
            if (candidate.getText().toString().equals(text)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Visits every view whatever its visibility, parent before children.
     */
    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Draws the view onto a white ARGB_8888 bitmap of its current size, so the view must already
     * be laid out with non-zero width and height. Parent folders are created before the PNG is
     * written.
     */
    static void save(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A compose view whose content is a Java composable. */
    static final class Host extends BaseComposeView {
        private final java.util.function.Consumer<Composer> content;

        Host(Activity activity, java.util.function.Consumer<Composer> content) {
            super(activity);
            this.content = content;
        }

        /**
         * BaseComposeView calls Content with its Composer, and the lambda given at construction
         * makes up the whole composition.
         */
        @Override
        public void Content(int changed, Composer composer) {
            content.accept(composer);
        }
    }
}
