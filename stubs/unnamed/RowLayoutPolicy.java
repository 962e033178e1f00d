package unnamed;

/** A Row's measure policy (see RowMeasurePolicy) under the name RowLayouts.policyFor gives it. */
public class RowLayoutPolicy extends RowPolicy {
    public RowLayoutPolicy(Arrangement arrangement, VerticalAlignment alignment) {
        super(arrangement, alignment);
    }
}
