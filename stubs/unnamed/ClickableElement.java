package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

/**
 * Stands in for androidx.compose.foundation's ClickableElement: its node is the first commit's
 * GestureRecognizer, which recognises taps on its part of the view and runs onClick. A click
 * that the view is given (performClick, as accessibility or a test does) runs onClick too.
 */
public final class ClickableElement extends ModifierNodeElement implements SemanticsElement {
    public final RecognizerHost interactionSource;
    public final boolean enabled;
    public final String onClickLabel;
    public final Options role;
    public final Function0 onClick;

    public ClickableElement(RecognizerHost interactionSource, boolean enabled, String onClickLabel, Options role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public ModifierNode create() {
        return new GestureRecognizer(interactionSource, null, false, enabled, onClickLabel, role, onClick);
    }

    @Override
    public void update(ModifierNode node) {
        ((GestureRecognizer) node).update(interactionSource, enabled, onClickLabel, role, onClick);
    }

    /**
     * Only the role's class name and the enabled flag reach accessibility here. Compose's
     * ClickableElement also uses onClickLabel as the label of the click action, but this stub
     * leaves it out.
     */
    @Override
    public void applyTo(LayoutNode node, StringBuilder description) {
        if (role != null) {
            node.setAccessibilityDelegate(new android.view.View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(android.view.View host, android.view.accessibility.AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setClassName(role.className());
                }
            });
        }
        node.setEnabled(enabled);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickableElement)) {
            return false;
        }
        ClickableElement e = (ClickableElement) other;
        return e.enabled == enabled && Objects.equals(e.onClickLabel, onClickLabel) && Objects.equals(e.role, role)
                && e.onClick == onClick && e.interactionSource == interactionSource;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, onClickLabel, role, System.identityHashCode(onClick));
    }
}
