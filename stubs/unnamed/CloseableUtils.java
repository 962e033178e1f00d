package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for androidx.compose.foundation.Canvas. */
public final class CloseableUtils {
    /**
     * FocusTargetNode.activeChild (added by H3 for ComposeUiHelpers' focus search): the focus
     * target next below node in its chain, when it is focused (Active, ActiveParent or Captured),
     * else null.
     */
    public static FocusNode findActiveChild(FocusNode node) {
        for (ModifierNode next = node.child; next != null; next = next.child) {
            if (next instanceof FocusNode) {
                FocusNode target = (FocusNode) next;
                return target.getFocusState() != FocusStateType.Inactive ? target : null;
            }
        }
        return null;
    }

    private CloseableUtils() {
    }

    /** Canvas(modifier, onDraw): a Spacer whose part draws onDraw (with a CanvasOps) behind it. */
    public static void DrawCanvas(ModifierChain modifier, Function1 onDraw, Composer composer, int changed) {
        Spacers.Spacer(composer, modifier.then(new DrawWithContentElement(onDraw, true)));
    }

    /** Canvas under the name the shared widgets call it by. */
    public static void iconButton(UiModifier modifier, Function1 onDraw, Composer composer, int changed) {
        DrawCanvas((ModifierChain) modifier, onDraw, composer, changed);
    }
}
