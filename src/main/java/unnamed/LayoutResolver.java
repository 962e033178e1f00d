/*
 * Single-method contract that maps a ResolveInput to a ResolvedLayout.
 */
package unnamed;

public interface LayoutResolver {
    ResolvedLayout resolve(ResolveInput context);
}
