package unnamed;

import kotlin.jvm.functions.Function4;

/** Stands in for androidx.navigation.compose's NavGraphBuilder.composable. */
public final class Graphs {
    private Graphs() {
    }

    /**
     * Walks the descendants of node, first child first: each is given to visitor, and its own
     * children are walked when visitor answers ContinueTraversal; CancelTraversal ends the walk.
     */
    public static boolean visitChildren(TreeNode node, DbOperation visitor) {
        TreeNode child = node.child;
        while (child != null) {
            TreeNode next = child.next;
            Object action = visitor.perform(child);
            if (action == TraversalAction.CancelTraversal) {
                return false;
            }
            if (action == TraversalAction.ContinueTraversal && !visitChildren(child, visitor)) {
                return false;
            }
            child = next;
        }
        return true;
    }

    /**
     * composable(route) { entry -> ... }: adds a screen under route (a pattern such as pet/{id});
     * content is called with (content scope, BackStackEntry, Composer, changed flags).
     */
    public static void addScreen(GraphBuilder builder, String route, Function4 content) {
        builder.addDestination(new ComposeDestination(route, content));
    }
}
