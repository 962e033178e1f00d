package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view group that a subcomposed layout's measure policy has already measured and placed the
 * nodes of: it takes the size it is given, puts layout nodes where they were placed and any other
 * child (a slot's own group) over all of it.
 */
final class PlacedChildrenView extends ViewGroup {
    PlacedChildrenView(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof LayoutNode)) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof LayoutNode) {
                LayoutNode node = (LayoutNode) child;
                node.layout(node.placedX, node.placedY, node.placedX + node.getMeasuredWidth(), node.placedY + node.getMeasuredHeight());
            } else {
                child.layout(0, 0, right - left, bottom - top);
            }
        }
    }
}
