package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

/**
 * The applier of a composition hosted in a view: each node is a LayoutNode (an Android view group
 * that lays out its children by its measure policy), and a node's children are its child views,
 * kept in the order of the last pass.
 */
public final class ViewApplier implements Applier {
    private final Context context;

    public ViewApplier(Context context) {
        this.context = context;
    }

    /** A layout node; the node setters give it its measure policy and modifier. */
    @Override
    public Object createNode() {
        return NodeFactory.INSTANCE.invoke(context);
    }

    @Override
    public void setChildren(Object parent, List<Object> children) {
        if (parent instanceof LayoutNode) {
            ((LayoutNode) parent).setNodeChildren(children);
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < children.size(); i++) {
            View child = (View) children.get(i);
            if (i < group.getChildCount() && group.getChildAt(i) == child) {
                continue;
            }
            ViewParent oldParent = child.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(child);
            }
            group.addView(child, i);
        }
        while (group.getChildCount() > children.size()) {
            group.removeViewAt(group.getChildCount() - 1);
        }
    }
}
