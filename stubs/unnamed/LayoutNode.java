package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for androidx.compose.ui.node.LayoutNode, as an Android view: every node that a
 * composition emits is one of these. Its measure policy lays out its child nodes (a row, a
 * column, a box, a text); its modifier chain wraps that content, outermost element first: layout
 * elements (padding, size, fill, scroll, offset) change the constraints and the place of what they
 * wrap, draw elements (background, border, clip, graphics layer, drawBehind, drawWithContent)
 * draw around it, and node elements (clickable, pointerInput, ...) attach modifier nodes that get
 * the touches on their part of the node. A node may also hold one platform view as its own
 * content (the TextView of a text).
 */
public class LayoutNode extends ViewGroup implements Density {
    private MeasurePolicy measurePolicy = BoxMeasurePolicy.TOP_START;
    private ModifierChain modifier = Modifier.INSTANCE;
    private CompositionLocalMap locals = CompositionLocalMap.EMPTY;
    private int compositeKeyHash;
    /** This node, as the density that pointer nodes read (NodeLookup.requireLayoutNode(node).density). */
    public final Density density = this;

    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    private View content;
    private Object[] elements = new Object[0];
    private ModifierNode[] modifierNodes = new ModifierNode[0];

    // Where each level of the chain lies in this view: level i is what element i wraps; the last
    // level is the content that the measure policy lays out.
    private int[] levelX = new int[1];
    private int[] levelY = new int[1];
    private int[] levelWidth = new int[1];
    private int[] levelHeight = new int[1];

    // Set by the parent's measure policy: where this node goes in the parent's content.
    int placedX;
    int placedY;
    private Constraints pendingConstraints;
    private int contentX;
    private int contentY;
    private boolean tracking;

    public LayoutNode(Context context) {
        super(context);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
    }

    // ---- what the node setters give (ComposeUiNode's properties) --------------------------------

    public void setMeasurePolicy(MeasurePolicy policy) {
        if (!policy.equals(measurePolicy)) {
            measurePolicy = policy;
            requestLayout();
        }
    }

    public void setCompositionLocals(CompositionLocalMap map) {
        locals = map;
    }

    public CompositionLocalMap getCompositionLocals() {
        return locals;
    }

    public void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    /** Takes a new modifier chain: keeps the modifier nodes whose element kind stays in place. */
    public void setModifier(ModifierChain chain) {
        if (chain.equals(modifier)) {
            return;
        }
        modifier = chain;
        ArrayList<Object> flat = new ArrayList<>();
        chain.foldIn((acc, element) -> {
            flat.add(element);
            return acc;
        }, null);
        Object[] newElements = flat.toArray();
        ModifierNode[] newNodes = new ModifierNode[newElements.length];
        ArrayList<ModifierNode> old = new ArrayList<>();
        Collections.addAll(old, modifierNodes);
        for (int i = 0; i < newElements.length; i++) {
            if (!(newElements[i] instanceof ModifierNodeElement)) {
                continue;
            }
            ModifierNodeElement element = (ModifierNodeElement) newElements[i];
            ModifierNode reused = null;
            if (i < elements.length && elements[i] != null && elements[i].getClass() == element.getClass()
                    && modifierNodes[i] != null) {
                reused = modifierNodes[i];
                old.set(i, null);
                if (!elements[i].equals(element)) {
                    element.update(reused);
                }
            }
            newNodes[i] = reused != null ? reused : element.create();
        }
        for (ModifierNode gone : old) {
            if (gone != null && gone.isAttached()) {
                gone.detach();
            }
        }
        elements = newElements;
        modifierNodes = newNodes;
        int levels = elements.length + 1;
        levelX = new int[levels];
        levelY = new int[levels];
        levelWidth = new int[levels];
        levelHeight = new int[levels];
        if (isAttachedToWindow()) {
            attachNodes();
        }
        StringBuilder description = new StringBuilder();
        boolean clickable = false;
        for (Object element : elements) {
            if (element instanceof SemanticsElement) {
                ((SemanticsElement) element).applyTo(this, description);
            }
            clickable |= element instanceof ClickableElement;
        }
        setContentDescription(description.length() > 0 ? description.toString() : null);
        setClickable(clickable);
        requestLayout();
        invalidate();
    }

    /** The child nodes, in the order of the last pass (the applier's setChildren). */
    public void setNodeChildren(List<Object> children) {
        nodes.clear();
        for (Object child : children) {
            nodes.add((LayoutNode) child);
        }
        int start = content != null ? 1 : 0;
        for (int i = 0; i < children.size(); i++) {
            View child = (View) children.get(i);
            int at = start + i;
            if (at < getChildCount() && getChildAt(at) == child) {
                continue;
            }
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            addView(child, at);
        }
        while (getChildCount() > start + children.size()) {
            removeViewAt(getChildCount() - 1);
        }
        requestLayout();
    }

    /** The platform view this node shows as its own content (before its child nodes), or null. */
    public void setContent(View view) {
        if (content == view) {
            return;
        }
        if (content != null) {
            removeView(content);
        }
        content = view;
        if (view != null) {
            addView(view, 0);
        }
    }

    public View getContent() {
        return content;
    }

    // ---- Density ---------------------------------------------------------------------------------

    @Override
    public float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    public float getFontScale() {
        return getResources().getConfiguration().fontScale;
    }

    /** Whether the layout runs right to left. */
    public boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    // ---- measuring and placing -------------------------------------------------------------------

    /**
     * Measures this node within constraints (a measure policy calls this for each child) and
     * gives its size, width in the high 32 bits.
     */
    public long measureNode(Constraints constraints) {
        pendingConstraints = constraints;
        forceLayout();
        measure(spec(constraints.minWidth, constraints.maxWidth), spec(constraints.minHeight, constraints.maxHeight));
        return ((long) getMeasuredWidth() << 32) | (getMeasuredHeight() & 0xffffffffL);
    }

    /** Where a measure policy puts this node in its parent's content. */
    public void place(int x, int y) {
        placedX = x;
        placedY = y;
    }

    private static int spec(int min, int max) {
        if (max == Constraints.INFINITY) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(max, min == max ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    private static Constraints fromSpecs(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        return new Constraints(widthMode == MeasureSpec.EXACTLY ? width : 0,
                widthMode == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : width,
                heightMode == MeasureSpec.EXACTLY ? height : 0,
                heightMode == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Constraints constraints = pendingConstraints != null ? pendingConstraints : fromSpecs(widthMeasureSpec, heightMeasureSpec);
        pendingConstraints = null;
        long size = measureLevel(0, constraints);
        levelX[0] = 0;
        levelY[0] = 0;
        setMeasuredDimension((int) (size >> 32), (int) size);
    }

    /** Measures level i (element i and all inside it) and records where each inner level lies. */
    private long measureLevel(int index, Constraints constraints) {
        if (index == elements.length) {
            long size = measurePolicy.measure(this, nodes, constraints);
            int width = constraints.constrainWidth((int) (size >> 32));
            int height = constraints.constrainHeight((int) size);
            levelWidth[index] = width;
            levelHeight[index] = height;
            return ((long) width << 32) | (height & 0xffffffffL);
        }
        Object element = elements[index];
        long size;
        if (element instanceof LayoutElement) {
            int[] innerOffset = new int[2];
            int next = index + 1;
            size = ((LayoutElement) element).measure(this, constraints, c -> measureLevel(next, c), innerOffset);
            levelX[next] = innerOffset[0];
            levelY[next] = innerOffset[1];
        } else {
            size = measureLevel(index + 1, constraints);
            levelX[index + 1] = 0;
            levelY[index + 1] = 0;
        }
        levelWidth[index] = (int) (size >> 32);
        levelHeight[index] = (int) size;
        return size;
    }

    /** The left of level i in this view. */
    int levelLeft(int level) {
        int x = 0;
        for (int i = 0; i <= level; i++) {
            x += levelX[i];
        }
        return x;
    }

    /** The top of level i in this view. */
    int levelTop(int level) {
        int y = 0;
        for (int i = 0; i <= level; i++) {
            y += levelY[i];
        }
        return y;
    }

    /** Measures the platform content view within constraints and gives its size. */
    public long measureContent(Constraints constraints) {
        if (content == null) {
            return ((long) constraints.minWidth << 32) | (constraints.minHeight & 0xffffffffL);
        }
        content.measure(spec(constraints.minWidth, constraints.maxWidth), spec(constraints.minHeight, constraints.maxHeight));
        int width = constraints.constrainWidth(content.getMeasuredWidth());
        int height = constraints.constrainHeight(content.getMeasuredHeight());
        if (width != content.getMeasuredWidth() || height != content.getMeasuredHeight()) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** Where the platform content view goes in the content of this node. */
    public void placeContent(int x, int y) {
        contentX = x;
        contentY = y;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int inner = elements.length;
        int x = levelLeft(inner);
        int y = levelTop(inner);
        if (content != null) {
            content.layout(x + contentX, y + contentY, x + contentX + content.getMeasuredWidth(),
                    y + contentY + content.getMeasuredHeight());
        }
        for (LayoutNode child : nodes) {
            int childX = x + child.placedX;
            int childY = y + child.placedY;
            child.layout(childX, childY, childX + child.getMeasuredWidth(), childY + child.getMeasuredHeight());
        }
    }

    // ---- drawing -----------------------------------------------------------------------------

    @Override
    protected void dispatchDraw(Canvas canvas) {
        drawLevel(canvas, 0);
    }

    /** Draws element i of the chain, then (through it) everything inside it. */
    void drawLevel(Canvas canvas, int index) {
        if (index == elements.length) {
            super.dispatchDraw(canvas);
            return;
        }
        int left = levelLeft(index);
        int top = levelTop(index);
        int width = levelWidth[index];
        int height = levelHeight[index];
        Runnable inner = () -> drawLevel(canvas, index + 1);
        Object element = elements[index];
        ModifierNode node = modifierNodes[index];
        if (node instanceof DrawHook) {
            DrawContext scope = new DrawContext(canvas, this, left, top, width, height, inner);
            try {
                ((DrawHook) node).onDraw(scope);
            } finally {
                scope.finish();
            }
        } else if (element instanceof DrawElement) {
            ((DrawElement) element).draw(this, canvas, left, top, width, height, inner);
        } else {
            inner.run();
        }
    }

    // ---- modifier nodes and touches ------------------------------------------------------------

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachNodes();
    }

    @Override
    protected void onDetachedFromWindow() {
        for (ModifierNode node : modifierNodes) {
            if (node != null && node.isAttached()) {
                node.detach();
            }
        }
        super.onDetachedFromWindow();
    }

    private void attachNodes() {
        for (ModifierNode node : modifierNodes) {
            if (node != null && !node.isAttached()) {
                node.attach(this);
            }
        }
    }

    private boolean hasPointerNodes() {
        for (ModifierNode node : modifierNodes) {
            if (node instanceof SuspendingPointerNode || node instanceof ScrollModifier.ScrollNode) {
                return true;
            }
        }
        return false;
    }

    /**
     * A drag on a scrolling part is taken from the children once it passes the touch slop; the
     * rest of the gesture then comes to onTouchEvent, which goes on scrolling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean taken = scroll(event);
        if (taken) {
            tracking = true;
        }
        return taken;
    }

    private boolean scroll(MotionEvent event) {
        boolean scrolling = false;
        for (ModifierNode node : modifierNodes) {
            if (node instanceof ScrollModifier.ScrollNode) {
                scrolling |= ((ScrollModifier.ScrollNode) node).onTouch(event, this);
            }
        }
        return scrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            tracking = hasPointerNodes() && isEnabled();
        }
        if (!tracking) {
            return false;
        }
        if (scroll(event) && action == MotionEvent.ACTION_MOVE) {
            return true;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            for (ModifierNode node : modifierNodes) {
                if (node instanceof SuspendingPointerNode) {
                    ((SuspendingPointerNode) node).onCancelPointerInput();
                }
            }
            tracking = false;
            return true;
        }
        // Each pointer node sees the event in its own level's coordinates, through the three
        // passes: Initial from the outermost node in, Main from the innermost out, Final in again.
        PointerEvent[] events = new PointerEvent[modifierNodes.length];
        for (int i = 0; i < modifierNodes.length; i++) {
            if (modifierNodes[i] instanceof SuspendingPointerNode) {
                events[i] = PointerEvents.fromMotionEvent(event, levelLeft(i), levelTop(i), this);
            }
        }
        dispatchPass(events, PointerPass.Initial, false);
        dispatchPass(events, PointerPass.Main, true);
        dispatchPass(events, PointerPass.Final, false);
        if (action == MotionEvent.ACTION_UP) {
            tracking = false;
        }
        return true;
    }

    private void dispatchPass(PointerEvent[] events, PointerPass pass, boolean reverse) {
        for (int k = 0; k < modifierNodes.length; k++) {
            int i = reverse ? modifierNodes.length - 1 - k : k;
            if (events[i] != null) {
                long bounds = ((long) levelWidth[i] << 32) | (levelHeight[i] & 0xffffffffL);
                ((SuspendingPointerNode) modifierNodes[i]).onPointerEvent(events[i], pass, bounds);
            }
        }
    }

    /** A click (from accessibility or a test) runs the onClick of the outermost enabled clickable. */
    @Override
    public boolean performClick() {
        for (Object element : elements) {
            if (element instanceof ClickableElement && ((ClickableElement) element).enabled) {
                super.performClick();
                ((ClickableElement) element).onClick.invoke();
                return true;
            }
        }
        return super.performClick();
    }

    /**
     * Key events: the preview handlers of the chain (outermost first), then the children, then
     * the other handlers (innermost first); the first that consumes the event ends it.
     */
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        for (Object element : elements) {
            if (element instanceof KeyHandler && ((KeyHandler) element).handle(event, true)) {
                return true;
            }
        }
        if (super.dispatchKeyEvent(event)) {
            return true;
        }
        for (int i = elements.length - 1; i >= 0; i--) {
            if (elements[i] instanceof KeyHandler && ((KeyHandler) elements[i]).handle(event, false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        for (Object element : elements) {
            if (element instanceof ClickableElement) {
                info.setClickable(((ClickableElement) element).enabled);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /** The first element of the chain of the given kind, or null (a child's parent data). */
    public <T> T findElement(Class<T> kind) {
        for (Object element : elements) {
            if (kind.isInstance(element)) {
                return kind.cast(element);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "LayoutNode(policy=" + measurePolicy + ", modifier=" + modifier + ")";
    }
}
