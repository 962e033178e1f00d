package unnamed;

/** Stands in for Compose's MutableState under the name the insets rulers give it (a StateValue, which can be set). */
public class MutableStateValue extends StateValue {
    public MutableStateValue(Object value) {
        super(value);
    }
}
