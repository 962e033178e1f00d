package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stands in for androidx.core's insets listener wrapper: the platform listener that ViewInsetsHelper.setWindowInsetsListener installs on a view: it hands
 * the view's insets to the WindowInsetsListener and returns what that listener leaves.
 */
public final class InsetsTagHolder implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final WindowInsetsListener listener;

    public InsetsTagHolder(View view, WindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return listener.onApplyWindowInsets(v, insets);
    }
}
