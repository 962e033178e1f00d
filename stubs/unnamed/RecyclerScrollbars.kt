// Stands in for the RecyclerView pieces that RobotInsights' scrollbar maths (computeScrollExtent,
// computeScrollOffset, computeScrollRange) reads: RecyclerView.State (the adapter's item count),
// OrientationHelper (child edges along the scroll axis) and RecyclerView.LayoutManager (its
// attached children and the adapter position each shows).
package unnamed

import android.view.View
import android.view.ViewGroup

// The list's state during a layout pass: how many items the adapter has.
class RecyclerViewState(private val items: Int) {
    fun itemCount(): Int = items
}

// Edges of [parent]'s children along the vertical or horizontal axis, margins included.
class EdgeHelper(private val parent: ViewGroup, private val vertical: Boolean) {
    fun decoratedStart(child: View): Int {
        val params = child.layoutParams as? ViewGroup.MarginLayoutParams
        return if (vertical) child.top - (params?.topMargin ?: 0) else child.left - (params?.leftMargin ?: 0)
    }

    fun decoratedEnd(child: View): Int {
        val params = child.layoutParams as? ViewGroup.MarginLayoutParams
        return if (vertical) child.bottom + (params?.bottomMargin ?: 0) else child.right + (params?.rightMargin ?: 0)
    }

    // Where the content starts, after the parent's padding.
    fun startAfterPadding(): Int = if (vertical) parent.paddingTop else parent.paddingLeft

    // The space for children, between the paddings.
    fun totalSpace(): Int =
        if (vertical) {
            parent.height - parent.paddingTop - parent.paddingBottom
        } else {
            parent.width - parent.paddingLeft - parent.paddingRight
        }
}

// The children attached to [parent], each laid out with ItemParams naming its adapter position.
class ChildLayout(private val parent: ViewGroup) {
    fun childCount(): Int = parent.childCount

    class ItemParams(width: Int, height: Int, @JvmField var position: Int) : ViewGroup.MarginLayoutParams(width, height)

    companion object {
        const val NO_POSITION = -1

        // The adapter position [child] shows; NO_POSITION for a view that isn't an item.
        @JvmStatic
        fun positionOf(child: View): Int = (child.layoutParams as? ItemParams)?.position ?: NO_POSITION
    }
}
