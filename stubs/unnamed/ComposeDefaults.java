package unnamed;

import android.view.ViewGroup;

/** Stands in for androidx.activity.compose's setContent defaults. */
public final class ComposeDefaults {
    /** How setContent adds its compose view to the activity: wrapping its content. */
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeDefaults() {
    }
}
