package unnamed;

/**
 * Stands in for Compose's RectRulers: the four rulers (left, top, right, bottom) of one area of the
 * window, such as the status bars' insets.
 */
public class RulerGroup {
    public final String name;
    private final Ruler left;
    private final Ruler top;
    private final Ruler right;
    private final Ruler bottom;

    public RulerGroup(String name) {
        this.name = name;
        left = new Ruler(name + ".left", true);
        top = new Ruler(name + ".top", false);
        right = new Ruler(name + ".right", true);
        bottom = new Ruler(name + ".bottom", false);
    }

    public final Ruler left() {
        return left;
    }

    public final Ruler top() {
        return top;
    }

    public final Ruler right() {
        return right;
    }

    public final Ruler bottom() {
        return bottom;
    }

    @Override
    public String toString() {
        return name;
    }
}
