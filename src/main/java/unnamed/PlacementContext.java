package unnamed;

/**
 * Where a layout places its children (Compose's Placeable.PlacementScope): the parent's width, its
 * layout direction and density. Relative placement mirrors x in a right-to-left parent.
 */
public final class PlacementContext {
    public final int parentWidth;
    public final boolean rtl;
    public final float density;
    /** Set while a placement belongs to a motion frame (the scroll offset of a scrolling child). */
    public boolean motionFramePlacement;

    public PlacementContext(int parentWidth, boolean rtl, float density) {
        this.parentWidth = parentWidth;
        this.rtl = rtl;
        this.density = density;
    }

    public static void placeRelative(PlacementContext scope, PlacedChild child, int x, int y) {
        child.placeAt(scope.rtl ? scope.parentWidth - child.width - x : x, y);
    }

    /** As placeRelative; the stand-in has no separate graphics layers. */
    public static void placeRelativeWithLayer(PlacementContext scope, PlacedChild child, int x, int y) {
        placeRelative(scope, child, x, y);
    }
}
