package unnamed;

/**
 * Stands in for androidx.compose.ui.node.PointerInputModifierNode (and its suspending form): a
 * modifier node that receives the pointer events on its part of a layout node.
 */
public interface SuspendingPointerNode {
    /** One pass of an event; bounds is the size of the node's part (packed IntSize). */
    void onPointerEvent(PointerEvent event, PointerPass pass, long bounds);

    /** The gesture was taken away (a parent intercepted it, or the node left). */
    void onCancelPointerInput();

    /** The density changed; nodes that measured with it start again. */
    default void onDensityChange() {
        onCancelPointerInput();
    }

    /** The view configuration (touch slop, timeouts) changed. */
    default void onViewConfigurationChange() {
        onCancelPointerInput();
    }
}
