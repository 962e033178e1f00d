package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/** Stands in for Compose text's BoringLayoutFactory33: boring metrics with a text direction (API 33). */
public final class MetricsApi33 {
    private MetricsApi33() {
    }

    /** The metrics of text if it fits on one line in one direction, else null. */
    public static BoringLayout.Metrics boringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic direction) {
        return BoringLayout.isBoring(text, paint, direction, true, null);
    }
}
