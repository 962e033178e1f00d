package unnamed;

/**
 * Pairs one Key with one SizedElement. Neither reference can be reassigned.
 */
public final class KeyValueHolder {
    public final Key key;
    public final SizedElement value;

    public KeyValueHolder( Key key,  SizedElement value) {
        this.key = key;
        this.value = value;
    }
}
