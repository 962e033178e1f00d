package unnamed;

/**
 * Stands in for a Compose value holder that hands its value on: DispatchFunction kind 4 gives
 * value to whatever receiver it is applied to.
 */
public final class DelegatingValue {
    public Object value;

    public DelegatingValue(Object value) {
        this.value = value;
    }
}
