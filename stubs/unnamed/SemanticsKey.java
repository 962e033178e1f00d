package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.ui.semantics.SemanticsPropertyKey: the name of a semantics
 * property, whether it makes its node important for accessibility, and how a child's value merges
 * into its parent's (mergePolicy(parentValue, childValue)).
 */
public final class SemanticsKey {
    public final String name;
    public final boolean isImportantForAccessibility;
    public final Function2 mergePolicy;

    public SemanticsKey(String name, boolean isImportantForAccessibility, Function2 mergePolicy) {
        this.name = name;
        this.isImportantForAccessibility = isImportantForAccessibility;
        this.mergePolicy = mergePolicy;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
