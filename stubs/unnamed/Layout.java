package unnamed;

/** Stands in for Compose's column measure policy under the name the shared widgets give it (see ColumnMeasurePolicy). */
public class Layout extends ColumnPolicy {
    public Layout(Arrangement arrangement, HorizontalAlignment alignment) {
        super(arrangement, alignment);
    }
}
