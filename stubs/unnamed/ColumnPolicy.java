package unnamed;

/** Stands in for Compose's column measure policy under the name some screens give it (see ColumnMeasurePolicy). */
public class ColumnPolicy extends ColumnMeasurePolicy {
    public ColumnPolicy(Arrangement arrangement, HorizontalAlignment alignment) {
        super(arrangement, alignment);
    }
}
