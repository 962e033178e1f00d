package unnamed;

import java.util.ArrayList;

/** Stands in for the registry's LifecycleContainer: the observers a key added to a lifecycle. */
public final class LifecycleContainer {
    public final Lifecycle lifecycle;
    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleContainer(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
        observers.add(observer);
    }
}
