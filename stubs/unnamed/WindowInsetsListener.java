package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stands in for androidx.core's OnApplyWindowInsetsListener: gets a view's insets and returns what is left of them for its children. */
public interface WindowInsetsListener {
    WindowInsets onApplyWindowInsets(View view, WindowInsets insets);
}
