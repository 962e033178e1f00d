package unnamed;

/** Stands in for Compose's MutableState as a StateValue whose value can be replaced. */
public class MutableStateValue extends StateValue {
    public MutableStateValue(Object value) {
        super(value);
    }
}
