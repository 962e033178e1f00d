package unnamed;

/**
 * Stands in for Compose's Ruler (VerticalRuler or HorizontalRuler): a line that a layout provides
 * a position for while it places its children, and that content below reads by this key.
 */
public final class Ruler {
    public final String name;
    public final boolean vertical;

    public Ruler(String name, boolean vertical) {
        this.name = name;
        this.vertical = vertical;
    }

    @Override
    public String toString() {
        return name;
    }
}
