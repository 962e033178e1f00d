package unnamed;

/** Stands in for an element of a filtered chain (DispatchFunction kind 22 tests only some). */
public interface Element {
}
