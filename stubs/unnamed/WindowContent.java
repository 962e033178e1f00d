package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * What Compose's Dialog and Popup do for the widgets here: a composition of its own, shown in a
 * platform window (an Android dialog or popup window) for as long as the composable that made it
 * stays in the composition, and gone (the window dismissed, the composition disposed) when it
 * leaves. Its content runs with the composition locals of the place that made it, and each pass of
 * that place gives it the content of the pass, which its own pass then shows.
 */
abstract class WindowContent implements RememberObserver {
    final Context context;
    /** The view the window shows; the content's nodes are its children. */
    final FrameLayout root;
    private Composition composition;
    private Function2 content;
    private CompositionLocalMap locals;

    WindowContent(Context context) {
        this.context = context;
        this.root = new FrameLayout(context);
    }

    /**
     * The window that this group of the caller keeps (made by factory in the first pass), given the
     * locals and the content of this pass.
     */
    @SuppressWarnings("unchecked")
    static <T extends WindowContent> T keep(Composer composer, java.util.function.Function<Context, T> factory, Function2 content) {
        Object remembered = composer.rememberedValue();
        T window;
        if (remembered == Sentinels.EMPTY_MARKER) {
            window = factory.apply((Context) composer.consume(ConfigKey.LOCAL_CONTEXT));
            composer.updateRememberedValue(window);
        } else {
            window = (T) remembered;
        }
        window.update(composer.currentCompositionLocalMap(), content);
        return window;
    }

    void update(CompositionLocalMap locals, Function2 content) {
        this.locals = locals;
        this.content = content;
        if (composition != null) {
            // Schedules the window's pass, which runs the content just given.
            composition.setLocals(locals);
        }
    }

    /** The composition of the window's content (null before the window opens). */
    Composition composition() {
        return composition;
    }

    @Override
    public void onRemembered() {
        composition = new Composition(new ViewApplier(context), root, locals);
        composition.setContent((composer, changed) -> content.invoke(composer, changed));
        open();
    }

    @Override
    public void onForgotten() {
        close();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }

    /** Shows root in the window. */
    abstract void open();

    /** Takes the window away. */
    abstract void close();

    /**
     * An Android dialog holding the content. Back and (when allowed) a tap outside don't dismiss it
     * themselves: they ask the composable's onDismissRequest, which decides whether it leaves the
     * composition.
     */
    static final class DialogWindow extends WindowContent {
        final Dialog dialog;
        private final boolean bottomSheet;
        private Function0 onDismissRequest;

        DialogWindow(Context context, boolean bottomSheet) {
            super(context);
            this.bottomSheet = bottomSheet;
            this.dialog = new Dialog(context) {
                @Override
                public void cancel() {
                    Function0 request = onDismissRequest;
                    if (request != null) {
                        request.invoke();
                    }
                }
            };
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        /** What back and outside taps do in this pass, and whether they may. */
        void setDismissRequest(Function0 onDismissRequest, WindowProperties properties) {
            this.onDismissRequest = onDismissRequest;
            WindowProperties resolved = properties != null ? properties : WindowProperties.DEFAULT;
            dialog.setCancelable(resolved.dismissOnBackPress);
            dialog.setCanceledOnTouchOutside(resolved.dismissOnClickOutside);
        }

        @Override
        void open() {
            dialog.setContentView(root, new ViewGroup.LayoutParams(bottomSheet ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (bottomSheet) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    // The sheet's scrim (BottomSheetDefaults.ScrimColor, 32% of black).
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setDimAmount(0.32f);
                } else {
                    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
            dialog.show();
        }

        @Override
        void close() {
            dialog.dismiss();
        }
    }

    /**
     * A popup window holding the content, shown below the view of the layout that the composable
     * is in (its anchor). A tap outside or back asks onDismissRequest, as a dialog does.
     */
    static final class PopupContent extends WindowContent {
        final PopupWindow popup;
        private final Handler main = new Handler(Looper.getMainLooper());
        /** The empty node that the composable leaves in its layout; that layout is the anchor. */
        private View anchorNode;
        private Function0 onDismissRequest;
        private boolean closing;

        PopupContent(Context context) {
            super(context);
            popup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {
                @Override
                public void dismiss() {
                    // Outside taps and back end here: they ask the composable, which closes the
                    // window by leaving the composition (close()).
                    Function0 request = onDismissRequest;
                    if (!closing && request != null && isShowing()) {
                        request.invoke();
                        return;
                    }
                    super.dismiss();
                }
            };
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
        }

        /** The anchor node and the dismiss request of this pass. */
        void setAnchor(View anchorNode, Function0 onDismissRequest) {
            this.anchorNode = anchorNode;
            this.onDismissRequest = onDismissRequest;
        }

        @Override
        void open() {
            // After the pass is applied and laid out, so the anchor has its place.
            main.post(this::showBelowAnchor);
        }

        private void showBelowAnchor() {
            View anchor = anchorNode != null && anchorNode.getParent() instanceof View ? (View) anchorNode.getParent() : null;
            if (composition() != null && !popup.isShowing() && anchor != null && anchor.getWindowToken() != null) {
                popup.showAsDropDown(anchor, 0, 0, Gravity.TOP | Gravity.START);
            }
        }

        @Override
        void close() {
            main.removeCallbacksAndMessages(null);
            closing = true;
            try {
                popup.dismiss();
            } finally {
                closing = false;
            }
        }
    }
}
