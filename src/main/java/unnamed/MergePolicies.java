package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The merge policies of CollectionUtils' semantics keys, chosen by kind: how a child's value merges
 * into its parent's. Kind 10 (TestTagsAsResourceId) and kind 2 (AccessibilityClassName) keep the
 * parent's value; kind 11 (CredentialRequest) keeps the parent's value when it has one, else the
 * child's.
 */
public final class MergePolicies implements Function2 {
    public final byte kind;

    public MergePolicies(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        if (kind == 11) {
            return parentValue != null ? parentValue : childValue;
        }
        return parentValue;
    }
}
