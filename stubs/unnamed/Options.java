package unnamed;

/** Stands in for androidx.compose.ui.semantics.Role: what kind of control a clickable is. */
public final class Options {
    public final int value;

    public Options(int value) {
        this.value = value;
    }

    /** The platform class name that accessibility announces for the role. */
    public String className() {
        switch (value) {
            case 1:
                return "android.widget.CheckBox";
            case 2:
                return "android.widget.Switch";
            case 3:
                return "android.widget.RadioButton";
            case 5:
                return "android.widget.ImageView";
            default:
                return "android.widget.Button";
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Options && ((Options) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
