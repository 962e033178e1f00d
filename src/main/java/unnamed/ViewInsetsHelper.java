/*
 * Routes window insets to listeners kept in view tags. dispatchWindowInsets calls the listener
 * stored under its tag, if there is one. setWindowInsetsListener wraps a WindowInsetsListener in
 * an InsetsTagHolder and installs it as the view's apply-insets listener.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {
    public static void dispatchWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(2131230881);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void setWindowInsetsListener(View view, WindowInsetsListener windowInsetsListener) {
        InsetsTagHolder holder = null;
        if (windowInsetsListener != null) {
            holder = new InsetsTagHolder(view, windowInsetsListener);
        }
        // Below API 30 the holder, or null when no listener was given, is also kept in a tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(2131230872, holder);
        }
        // Nothing is installed while the other tag is set. A null listener restores the listener
        // stored under the tag that dispatchWindowInsets reads.
        if (view.getTag(2131230871) == null) {
            if (holder != null) {
                view.setOnApplyWindowInsetsListener(holder);
                return;
            }
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(2131230881));
        }
    }
}
