package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's Layout()/ReusableComposeNode as the stand-in's own composables use
 * them: emits one layout node with a measure policy and a modifier, lets update set up the node's
 * own content, then runs content for its children.
 */
final class ComposeNodes {
    private ComposeNodes() {
    }

    static void emit(Composer composer, MeasurePolicy policy, ModifierChain modifier, Object updateValue,
            Function2 update, Runnable content) {
        int hash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        TextUnits.set(ComposeTheme.setMeasurePolicy, composer, policy);
        TextUnits.set(ComposeTheme.setLocalMap, composer, locals);
        TextUnits.set(ComposeTheme.setCompositeKeyHash, composer, hash);
        TextUnits.initNode(composer);
        TextUnits.set(ComposeTheme.setModifier, composer, modifier != null ? modifier : Modifier.INSTANCE);
        if (update != null) {
            composer.apply(updateValue, update);
        }
        if (content != null) {
            content.run();
        }
        composer.end(true);
    }

    /** A measure policy that sizes the node by its platform content view. */
    static final MeasurePolicy CONTENT = new MeasurePolicy() {
        @Override
        public long measure(LayoutNode node, java.util.List<LayoutNode> children, Constraints constraints) {
            long size = node.measureContent(constraints);
            node.placeContent(0, 0);
            return size;
        }

        @Override
        public String toString() {
            return "Content";
        }
    };

    /** The policy of a Spacer: as small as the constraints allow, or their fixed size. */
    static final MeasurePolicy SPACER = new MeasurePolicy() {
        @Override
        public long measure(LayoutNode node, java.util.List<LayoutNode> children, Constraints constraints) {
            int width = constraints.hasFixedWidth() ? constraints.maxWidth : constraints.minWidth;
            int height = constraints.hasFixedHeight() ? constraints.maxHeight : constraints.minHeight;
            return LinearLayouts.pack(width, height);
        }

        @Override
        public String toString() {
            return "Spacer";
        }
    };
}
