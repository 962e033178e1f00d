package unnamed;

/** An observer of changed tables (Room's InvalidationTracker observer), as SubscriberRegistry keeps them. */
public interface Subscriber {
}
