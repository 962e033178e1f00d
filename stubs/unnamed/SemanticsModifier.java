package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Modifier.semantics(mergeDescendants, properties): the block's content description
 * and state description join the view's content description; a test tag becomes the view's tag.
 */
public final class SemanticsModifier implements SemanticsElement {
    public final boolean mergeDescendants;
    public final Function1 properties;

    public SemanticsModifier(boolean mergeDescendants, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    @Override
    public void applyTo(LayoutNode node, StringBuilder description) {
        SemanticsScope scope = new SemanticsScope();
        properties.invoke(scope);
        for (String part : new String[] {scope.contentDescription, scope.stateDescription}) {
            if (part != null) {
                if (description.length() > 0) {
                    description.append(", ");
                }
                description.append(part);
            }
        }
        if (scope.testTag != null) {
            node.setTag(scope.testTag);
        }
        if (scope.heading) {
            node.setAccessibilityHeading(true);
        }
        if (mergeDescendants) {
            node.setScreenReaderFocusable(true);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsModifier && ((SemanticsModifier) other).properties == properties
                && ((SemanticsModifier) other).mergeDescendants == mergeDescendants;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(properties);
    }
}
