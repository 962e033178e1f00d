// Kotlin callers name androidx.lifecycle.LifecycleOwner (stood in for by LifecycleOwner) as
// ViewTreeOwner, the owner that a view tree is tagged with.
package unnamed

typealias ViewTreeOwner = LifecycleOwner
