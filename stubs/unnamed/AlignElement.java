package unnamed;

/**
 * Stands in for the align modifiers of the layout scopes (BoxScope.align, ColumnScope.align,
 * RowScope.align): how the child sits in its parent, overriding the parent's alignment. alignment
 * is an Alignment in a box, a HorizontalAlignment in a column, a VerticalAlignment in a row.
 */
public final class AlignElement implements ModifierElement {
    public final Object alignment;

    public AlignElement(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignElement && ((AlignElement) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
