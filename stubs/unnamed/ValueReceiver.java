package unnamed;

/** Stands in for a Compose consumer of a delegated value (see DelegatingValue): takes the value. */
public interface ValueReceiver {
    Object receive(Object value);
}
