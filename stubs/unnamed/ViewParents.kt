// Stands in for androidx.core.viewtree's getParentOrViewTreeDisjointParent, as
// RobotInsights.findViewTreeOwner walks up a view tree. The app sets no disjoint parents, so the
// walk follows the views' own parents.
package unnamed

import android.view.View
import android.view.ViewParent

object ViewParents {
    @JvmStatic
    fun parentOf(view: View): ViewParent? = view.parent
}
