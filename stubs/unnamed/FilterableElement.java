package unnamed;

/** Stands in for the kind of element that a filter decides on (see DispatchFunction kind 22). */
public interface FilterableElement extends Element {
}
