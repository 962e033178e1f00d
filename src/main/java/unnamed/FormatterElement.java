/*
 * Wraps a formatter in a modifier element: create builds a FormatterNode holding it, and update
 * copies it onto an existing node, so the node carries the element's current formatter. Equality
 * compares formatter references, so a new but equivalent formatter instance makes two elements
 * unequal.
 */
package unnamed;

final class FormatterElement extends ModifierNodeElement {
    public final DbOperation formatter;

    public FormatterElement(DbOperation dbOperation) {
        this.formatter = dbOperation;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FormatterElement) && this.formatter == ((FormatterElement) obj).formatter;
    }

    @Override
    public final ModifierNode create() {
        FormatterNode formatterNode = new FormatterNode();
        formatterNode.formatter = this.formatter;
        return formatterNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((FormatterNode) modifierNode).formatter = this.formatter;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the formatter itself, consistent with equals comparing that same
        // reference.
        return this.formatter.hashCode();
    }
}
