package unnamed;

/**
 * Stands in for a kind of window insets that has rulers (Compose's WindowInsetsRulers): the rulers
 * of its current insets and of the largest insets it can take, and the android.view.WindowInsets
 * type mask that reads them.
 */
public final class RulerInsetsType extends InsetsType {
    public final int typeMask;
    public final RulerGroup currentRuler;
    public final RulerGroup maximumRuler;

    public RulerInsetsType(String name, int typeMask) {
        super(name);
        this.typeMask = typeMask;
        currentRuler = new RulerGroup(name);
        maximumRuler = new RulerGroup(name + ".maximum");
    }
}
