package unnamed;

/** Stands in for androidx.compose.ui.semantics.Role: what kind of control a clickable is. */
public final class Options {
    public static final Options Button = new Options(0);
    public static final Options Checkbox = new Options(1);
    public static final Options Switch = new Options(2);
    public static final Options RadioButton = new Options(3);
    public static final Options Tab = new Options(4);
    public static final Options Image = new Options(5);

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
