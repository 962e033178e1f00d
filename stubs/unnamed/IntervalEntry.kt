// RobotInsights.findIntervalIndex reads a lazy list's runs of items (Interval) as they are kept
// in its IntervalList: in a VectorList, the stand-in for Compose runtime's MutableVector.
package unnamed

typealias IntervalEntry = Interval

typealias ItemVector = VectorList
