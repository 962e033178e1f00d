package unnamed;

/** Stands in for RowScope's Modifier.weight(weight, fill) under the name the robot screens give it. */
public class HorizontalPadding extends WeightModifier {
    public HorizontalPadding(float weight, boolean fill) {
        super(weight, fill);
    }
}
