package unnamed;

/**
 * Supplies one result value and adds only getResult to ContextElement.
 */
public interface ResultProvider extends ContextElement {
    Object getResult();
}
