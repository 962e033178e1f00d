package unnamed;

/** Stands in for the RectRulers of one display cutout (the rulers around its bounding rectangle). */
public final class CutoutRulers extends RulerGroup {
    public CutoutRulers(int index) {
        super("DisplayCutout" + index);
    }
}
