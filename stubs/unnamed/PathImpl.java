package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Stands in for androidx.compose.ui.graphics.AndroidPath: a Compose path over a platform path
 * (androidPath), with a rectangle kept for adding ovals and rounded rectangles.
 */
public final class PathImpl {
    public final Path androidPath;
    public RectF rectBuffer;

    public PathImpl(Path androidPath) {
        this.androidPath = androidPath;
    }

    public void moveTo(float x, float y) {
        androidPath.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        androidPath.lineTo(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        androidPath.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void close() {
        androidPath.close();
    }

    /** Adds path to target (at no offset). */
    public static void addPath(PathImpl target, PathImpl path) {
        target.androidPath.addPath(path.androidPath);
    }

    /** Path.addRoundRect(roundRect): adds a rounded rectangle (each corner radius a packed x, y pair). */
    public static void addRoundRect(PathImpl path, RoundedRect roundRect) {
        if (path.rectBuffer == null) {
            path.rectBuffer = new RectF();
        }
        path.rectBuffer.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        float[] radii = new float[8];
        long[] corners = {roundRect.topLeftRadius, roundRect.topRightRadius, roundRect.bottomRightRadius, roundRect.bottomLeftRadius};
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[i * 2 + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        path.androidPath.addRoundRect(path.rectBuffer, radii, android.graphics.Path.Direction.CCW);
    }
}
