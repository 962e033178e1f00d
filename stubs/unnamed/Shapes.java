package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Stands in for the shapes of androidx.compose.ui.graphics and foundation.shape: the ones the code uses. */
public final class Shapes {
    /** RoundRect.isSimple: every corner has the same radius, equal on both axes. */
    public static boolean isSimple(RoundedRect rect) {
        long radius = rect.topLeftRadius;
        return CanvasOps.x(radius) == CanvasOps.y(radius) && rect.topRightRadius == radius
                && rect.bottomRightRadius == radius && rect.bottomLeftRadius == radius;
    }

    /** RectangleShape: the box itself. */
    public static final Shape RECTANGLE = new Shape() {
        @Override
        public Path outline(float width, float height, Density density, boolean rtl) {
            Path path = new Path();
            path.addRect(0f, 0f, width, height, Path.Direction.CW);
            return path;
        }

        /** The box as a rectangle outline. */
        @Override
        public ShapeOutline createOutline(long size, Direction layoutDirection, Density density) {
            return new RectOutline(new RectF(0f, 0f, CanvasOps.x(size), CanvasOps.y(size)));
        }

        @Override
        public String toString() {
            return "RectangleShape";
        }
    };
    /** CircleShape: every corner at half the smaller side. */
    public static final RoundedShape CIRCLE = new RoundedShape(50f, 50f, 50f, 50f, true);

    private Shapes() {
    }

    /** RoundedCornerShape(50): a pill, its ends half circles. */
    public static RoundedShape pill() {
        return new RoundedShape(50f, 50f, 50f, 50f, true);
    }

    /** The shape of the small tiles and chips of the robot screens: corners rounded by 8 dp. */
    public static RoundedShape defaultShape() {
        return rounded(8f);
    }

    /** The round background of an icon. */
    public static final RoundedShape iconShape = CIRCLE;

    /** RoundedCornerShape(50) under the name the inbox calls it by (see pill). */
    public static RoundedShape rounded() {
        return pill();
    }

    /** RoundedCornerShape(radius) with every corner radius dp. */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius, radius, radius, radius, false);
    }
}
