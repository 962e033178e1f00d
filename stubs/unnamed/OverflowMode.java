package unnamed;

/** Stands in for androidx.compose.ui.text.style.TextAlign under the name the robot's history gives it (see TextAlignValue). */
public class OverflowMode extends TextAlignValue {
    public OverflowMode(int value) {
        super(value);
    }
}
