package io.github.lanbevik.meowstache;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The start driver's screen steps: the activity as a person sees and works it, through its windows' views. */
final class Ui {
    private static ActivityController<? extends Activity> controller;
    private static Toast shownToast;

    private Ui() {
    }

    /** What a step finds missing: no activity, nothing showing the text, no such field. */
    static final class Miss extends RuntimeException {
        Miss(String message) {
            super(message);
        }
    }

    /**
     * Builds and starts the activity (MainActivity unless named), resumed and shown, and lets its
     * start run; "splash" starts MainActivity and stops while its splash shows.
     */
    @SuppressWarnings("unchecked")
    static void launch(String argument) {
        boolean splash = argument.equals("splash");
        String className = splash ? "" : argument;
        close();
        try {
            controller = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    className.isEmpty() ? "io.github.lanbevik.meowstache.MainActivity" : className)).setup();
        } catch (ClassNotFoundException e) {
            throw new Miss("No activity " + e.getMessage() + " (MainActivity is not compiled yet?)");
        }
        // A splash and the first loads take their time.
        Host.settle(splash ? Duration.ofMillis(100) : Duration.ofSeconds(3));
    }

    /** Ends the activity, as the end of its process does. */
    static void close() {
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
        controller = null;
    }

    static Activity activity() {
        if (controller == null) throw new Miss("No activity: launch first");
        return controller.get();
    }

    static boolean launched() {
        return controller != null;
    }

    /** The windows shown (the activity's, then its dialogs and popups), their root views. */
    private static List<View> windows() {
        List<View> out = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE) out.add(root);
        }
        return out;
    }

    /** The window that takes the touches, as on a phone: the top dialog or popup while one shows, else the activity's; null if none shows. */
    private static View top() {
        List<View> windows = windows();
        return windows.isEmpty() ? null : windows.get(windows.size() - 1);
    }

    /** The visible texts of each window as lines, top to bottom: fields as [text], icons by their description as {description}. */
    static List<String> screen() {
        List<String> out = new ArrayList<>();
        List<View> windows = windows();
        for (int w = 0; w < windows.size(); w++) {
            if (w > 0) out.add("-- " + (isDialog(windows.get(w)) ? "dialog" : "popup"));
            List<View> shown = new ArrayList<>();
            collect(windows.get(w), view -> view instanceof TextView || (view.getContentDescription() != null), shown);
            // Lines: what overlaps vertically, left to right.
            shown.sort(Comparator.comparingInt(v -> bounds(v).centerY()));
            List<List<View>> lines = new ArrayList<>();
            int bottom = Integer.MIN_VALUE;
            for (View view : shown) {
                if (label(view).isEmpty()) continue;
                if (lines.isEmpty() || bounds(view).centerY() >= bottom) {
                    lines.add(new ArrayList<>());
                    bottom = bounds(view).bottom;
                }
                lines.get(lines.size() - 1).add(view);
            }
            for (List<View> line : lines) {
                line.sort(Comparator.comparingInt(v -> bounds(v).left));
                out.add(String.join(" | ", line.stream().map(Ui::label).toList()));
            }
        }
        // A toast, once, when it appears.
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != shownToast) out.add("-- toast: " + ShadowToast.getTextOfLatestToast());
        shownToast = toast;
        return out;
    }

    private static boolean isDialog(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION;
    }

    private static String label(View view) {
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            String text = edit.getText().toString();
            if (edit.getTransformationMethod() instanceof PasswordTransformationMethod) text = "•".repeat(text.length());
            return "[" + (text.isEmpty() && edit.getHint() != null ? edit.getHint() : text) + "]";
        }
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        return "{" + view.getContentDescription() + "}";
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The shown views in the tree that match, in tree order; views scrolled or clipped out of sight are left out. */
    private static void collect(View view, Predicate<View> wanted, List<View> out) {
        collect(view, wanted, out, true);
    }

    /** The visible views in the tree that match, in tree order; those scrolled or clipped out of sight too unless inSightOnly. */
    private static void collect(View view, Predicate<View> wanted, List<View> out, boolean inSightOnly) {
        if (view.getVisibility() != View.VISIBLE || (inSightOnly && !view.getGlobalVisibleRect(new Rect()))) return;
        if (wanted.test(view)) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), wanted, out, inSightOnly);
        }
    }

    /**
     * The views of the top window that show text, equal to it or else containing it (texts and
     * icon descriptions): while a dialog or popup shows, it alone takes the touches.
     */
    private static List<View> find(String text) {
        List<View> windows = windows();
        View top = top();
        for (boolean exact : new boolean[] {true, false}) {
            if (top == null) break;
            List<View> found = new ArrayList<>();
            collect(top, view -> {
                CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
                // An empty field shows its hint.
                if (view instanceof EditText && shown.length() == 0) shown = ((EditText) view).getHint();
                return shown != null && (exact ? shown.toString().equals(text) : shown.toString().contains(text));
            }, found);
            if (!found.isEmpty()) return found;
        }
        // What shows it under a dialog or popup can't be reached while that shows.
        String over = windows.size() > 1 ? " in the " + (isDialog(top) ? "dialog" : "popup") + " that takes the touches" : "";
        List<String> shown = screen();
        throw new Miss("Nothing" + over + " shows \"" + text + "\"; the screen shows: " + (shown.isEmpty() ? "(no window)" : String.join(" / ", shown)));
    }

    /**
     * Swipes the screen as a person's finger does (a third of its height at a time, from its
     * middle) until the text (or the icon so described) is wholly in sight: the first view of the
     * top window that shows it, in sight or not, decides whether to swipe up or down.
     */
    static void scroll(String text) {
        int[] before = null;
        for (int swipe = 0; swipe < 40; swipe++) {
            View target = null;
            View top = top();
            for (boolean exact : new boolean[] {true, false}) {
                if (top != null && target == null) target = firstShowing(top, text, exact);
            }
            if (target == null) {
                find(text);
                return;
            }
            // What of it is in sight: inside each part around it too (a scrolled part's views
            // don't clip what they hold, they only draw it clipped).
            Rect visible = new Rect();
            boolean shown = target.getGlobalVisibleRect(visible);
            for (View part = target; shown && part.getParent() instanceof View; ) {
                part = (View) part.getParent();
                shown = visible.intersect(bounds(part));
            }
            if (!shown) visible.setEmpty();
            if (shown && visible.height() >= target.getHeight()) return;
            int[] at = new int[2];
            target.getLocationOnScreen(at);
            if (before != null && before[1] == at[1]) {
                if (visible.height() > 0) return;
                throw new Miss("\"" + text + "\" can't be scrolled into sight");
            }
            before = at;
            Rect window = bounds(target.getRootView());
            float x = window.exactCenterX();
            float from = window.exactCenterY();
            // Below the middle: the finger moves up to bring it up; above: down.
            float to = at[1] > from ? from - window.height() / 3f : from + window.height() / 3f;
            View root = target.getRootView();
            long time = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 10; step++) {
                root.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16L, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10f, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, to, 0));
            Host.settle(Duration.ofMillis(100));
        }
    }

    private static View firstShowing(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) return null;
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (shown != null && (exact ? shown.toString().equals(text) : shown.toString().contains(text))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstShowing(group.getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Clicks the clickable view around the text (or the icon so described), else the switch or
     * check box of the text's row (a label beside it), else taps the text.
     */
    static String tap(String text) {
        View view = find(text).get(0);
        View target = view;
        while (target != null && !target.isClickable()) target = target.getParent() instanceof View ? (View) target.getParent() : null;
        if (target == null) target = rowSwitch(view);
        if (target == null) {
            // Not a clickable: a touch where the text is, as a finger would.
            Rect at = bounds(view);
            View root = view.getRootView();
            long time = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
            return "touched \"" + text + "\"";
        }
        if (!target.isEnabled()) return "\"" + text + "\" is disabled";
        target.performClick();
        return null;
    }

    /**
     * The switch or check box beside a label, which a person taps for it: the nearest part around
     * the label that holds any is its row when it holds just one (else null: the label heads several).
     */
    private static CompoundButton rowSwitch(View label) {
        for (View at = label; at.getParent() instanceof View; ) {
            at = (View) at.getParent();
            // The switches and check boxes in it, in sight or scrolled out of it.
            List<View> switches = new ArrayList<>();
            collect(at, view -> view instanceof CompoundButton, switches, false);
            if (!switches.isEmpty()) return switches.size() == 1 ? (CompoundButton) switches.get(0) : null;
        }
        return null;
    }

    /**
     * Types value into the field labelled label (its label, placeholder or hint), or the N-th field
     * shown for "#N": the top window's (a dialog's while one shows).
     */
    static void type(String label, String value) {
        EditText field;
        if (label.startsWith("#")) {
            List<View> fields = new ArrayList<>();
            View top = top();
            if (top != null) collect(top, v -> v instanceof EditText, fields);
            int n = Integer.parseInt(label.substring(1));
            if (n < 1 || n > fields.size()) throw new Miss("No field " + label + ": " + fields.size() + " shown");
            field = (EditText) fields.get(n - 1);
        } else {
            field = null;
            for (View view : find(label)) {
                // A field's label and placeholder are texts beside its EditText, in the field's node.
                for (View at = view; at != null && field == null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                    if (at instanceof EditText) field = (EditText) at;
                    else if (at instanceof ViewGroup && ((ViewGroup) at).getChildCount() > 0 && ((ViewGroup) at).getChildAt(0) instanceof EditText) {
                        field = (EditText) ((ViewGroup) at).getChildAt(0);
                    }
                }
                if (field != null) break;
            }
            if (field == null) throw new Miss("No field labelled \"" + label + "\"");
        }
        field.requestFocus();
        field.setText(value);
    }

    /** Back, as the phone's back button: to the top dialog if one is shown, else to the activity. */
    static String back() {
        View top = top();
        if (top != null && top != activity().getWindow().getDecorView()) {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            activity().onBackPressed();
        }
        if (!activity().isFinishing()) return null;
        // Back from the first screen: the activity ends, and the phone's home screen shows.
        close();
        return "the activity finished";
    }

    /** Draws the activity's window and the dialogs over it (each where its gravity puts it, over its dim) into target/screens/NAME.png. */
    static File png(String name) throws IOException {
        View decor = activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            if (root == decor) {
                decor.draw(canvas);
                continue;
            }
            if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)) continue;
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Math.round(params.dimAmount * 255) << 24);
            Rect at = new Rect();
            Gravity.apply(params.gravity == 0 ? Gravity.CENTER : params.gravity, root.getWidth(), root.getHeight(),
                    new Rect(0, 0, decor.getWidth(), decor.getHeight()), params.x, params.y, at);
            // Kept on the screen, as the window manager keeps a popup.
            at.offsetTo(Math.max(0, Math.min(at.left, decor.getWidth() - at.width())), Math.max(0, Math.min(at.top, decor.getHeight() - at.height())));
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
