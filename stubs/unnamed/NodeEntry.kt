// Stands in for Compose UI's LayoutNode as RobotInsights.isTopmostRooted reads it: the owner it is
// attached to (null while detached), its parent node and whether a measure or layout is pending.
package unnamed

class NodeEntry(private val parent: NodeEntry?) {
    // The owner (root of the tree) the node is attached to; null while detached.
    @JvmField
    var root: Any? = null

    @JvmField
    var layoutState: NodeLayoutState = NodeLayoutState.Idle

    fun parentEntry(): NodeEntry? = parent
}

enum class NodeLayoutState {
    Idle,
    MeasurePending,
    LayoutPending,
    ;

    val isPending: Boolean get() = this != Idle
}
