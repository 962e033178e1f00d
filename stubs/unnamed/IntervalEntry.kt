// Stands in for Compose foundation's IntervalList.Interval (lazy-list content split into runs), as
// RobotInsights.findIntervalIndex reads it: the first index of a run. The runs are kept in Compose
// runtime's MutableVector.
package unnamed

import androidx.compose.runtime.collection.MutableVector

class IntervalEntry(@JvmField val startIndex: Int)

typealias ItemVector = MutableVector<IntervalEntry>
