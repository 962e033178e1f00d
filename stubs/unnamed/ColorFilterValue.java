package unnamed;

import android.graphics.ColorFilter;

/** Stands in for androidx.compose.ui.graphics.ColorFilter: a platform colour filter. */
public final class ColorFilterValue {
    public final ColorFilter nativeColorFilter;

    public ColorFilterValue(ColorFilter nativeColorFilter) {
        this.nativeColorFilter = nativeColorFilter;
    }
}
