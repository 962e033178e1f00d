/*
 * Declares an empty final subclass of hz3 that adds no members or behavior.
 */
package unnamed;

public final class DefaultImpl extends hz3 {
}
