package unnamed;

/** Stands in for LayoutWeightElement (Modifier.weight(weight, fill)) under the name some screens give it. */
public final class HeightHolder extends WeightModifier {
    public HeightHolder(float weight, boolean fill) {
        super(weight, fill);
    }
}
