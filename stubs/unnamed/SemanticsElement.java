package unnamed;

/**
 * A modifier element that says what its node means (Compose's SemanticsModifier): it adds to the
 * view's content description, or sets the view's tag or role.
 */
public interface SemanticsElement extends ModifierElement {
    void applyTo(LayoutNode node, StringBuilder description);
}
