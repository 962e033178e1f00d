package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

/**
 * Stands in for androidx.compose.ui.graphics.LinearGradient (Brush.linearGradient): colours
 * (ChartColor boxes) from start to end (packed offsets; an infinite coordinate means the far
 * edge), at the given stops or evenly spread.
 */
public final class GradientShader {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public GradientShader(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    /** The platform shader over an area of the given size. */
    Shader shader(float width, float height) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ChartColor.toArgb(((ChartColor) colors.get(i)).value);
        }
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        float startX = edge(CanvasOps.x(start), width);
        float startY = edge(CanvasOps.y(start), height);
        float endX = edge(CanvasOps.x(end), width);
        float endY = edge(CanvasOps.y(end), height);
        return new LinearGradient(startX, startY, endX, endY, argb, positions, Shader.TileMode.CLAMP);
    }

    private static float edge(float value, float size) {
        return Float.isInfinite(value) ? (value > 0 ? size : 0f) : value;
    }
}
