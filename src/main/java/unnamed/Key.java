package unnamed;

/** The key of a KeyValueHolder. */
public interface Key {
}
