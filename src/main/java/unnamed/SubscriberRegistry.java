package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** The invalidation observers, guarded by lock (Room's InvalidationTracker). */
public final class SubscriberRegistry {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Object, Subscriber> subscribers = new LinkedHashMap<>();
}
