package unnamed;

/** Stands in for Compose's row measure policy under the name some screens give it (see RowMeasurePolicy). */
public class RowPolicy extends RowMeasurePolicy {
    public RowPolicy(Arrangement arrangement, VerticalAlignment alignment) {
        super(arrangement, alignment);
    }
}
