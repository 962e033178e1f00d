package unnamed;

import java.util.Set;

/** Told which tables changed (Room's InvalidationTracker observer). */
public interface Subscriber {
    void onInvalidated(Set tables);
}
