package unnamed;

/** RowScope.weight(weight, fill) as the pet cards build it: a WeightModifier. */
public class WeightElement extends WeightModifier {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
