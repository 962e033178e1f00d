package unnamed;

import android.graphics.Insets;

/**
 * Stands in for the insets values that the window keeps for one kind of insets (Compose's
 * ValueInsets per WindowInsetsRulers): the current and largest insets and, while an insets
 * animation runs (animating holds true), the insets it starts from and goes to, each with the
 * rulers that show them.
 */
public final class InsetsValues {
    public Insets current = Insets.NONE;
    public Insets maximum = Insets.NONE;
    public Insets animationSource = Insets.NONE;
    public Insets animationTarget = Insets.NONE;
    public final MutableStateValue animating = new MutableStateValue(Boolean.FALSE);
    public final RulerGroup animationSourceRuler;
    public final RulerGroup animationTargetRuler;

    public InsetsValues(RulerInsetsType type) {
        animationSourceRuler = new RulerGroup(type.name + ".source");
        animationTargetRuler = new RulerGroup(type.name + ".target");
    }
}
