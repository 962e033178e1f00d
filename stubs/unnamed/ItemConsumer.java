package unnamed;

/** Stands in for media3's Consumer: an event dispatcher's call on one listener. */
public interface ItemConsumer {
    void accept(Object listener);
}
