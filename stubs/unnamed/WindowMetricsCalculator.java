package unnamed;

import android.content.Context;

/** Stands in for androidx.window's WindowMetricsCalculator: the bounds and density of the window a context shows in now. */
public interface WindowMetricsCalculator {
    WindowMetrics computeCurrentWindowMetrics(Context context, DensityCompatHelper densityHelper);
}
