package unnamed;

/** A Column's measure policy (see ColumnMeasurePolicy) under the name ColumnLayouts.policyFor gives it. */
public class ColumnLayoutPolicy extends Layout {
    public ColumnLayoutPolicy(Arrangement arrangement, HorizontalAlignment alignment) {
        super(arrangement, alignment);
    }
}
