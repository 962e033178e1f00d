package unnamed;

import java.util.ArrayList;

/**
 * Stands in for androidx.lifecycle.LifecycleRegistry: the state of a lifecycle owner and its
 * observers. An observer added late is walked up through the events it missed.
 */
public final class Lifecycle {
    /** Stands in for androidx.lifecycle.Lifecycle.State. */
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State other) {
            return compareTo(other) >= 0;
        }
    }

    /** Holds the lifecycle's coroutine scope (lifecycleScope) once made. */
    public final LazyStore store = new LazyStore();
    private final LifecycleOwner owner;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private final ArrayList<State> observerStates = new ArrayList<>();
    private State state = State.INITIALIZED;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    public void addObserver(LifecycleObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        observers.add(observer);
        observerStates.add(initial);
        sync();
    }

    public void removeObserver(LifecycleObserver observer) {
        int index = observers.indexOf(observer);
        if (index >= 0) {
            observers.remove(index);
            observerStates.remove(index);
        }
    }

    /** Moves to the state after event and tells every observer, in the order they were added. */
    public void handleLifecycleEvent(LifecycleEvent event) {
        state = event.targetState();
        sync();
    }

    private void sync() {
        // Observers may add or remove observers while being told, so the list is copied and each
        // step looks the observer up again.
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            while (true) {
                int index = observers.indexOf(observer);
                if (index < 0) {
                    break;
                }
                State current = observerStates.get(index);
                if (current == state) {
                    break;
                }
                LifecycleEvent event = current.compareTo(state) < 0
                        ? LifecycleEvent.upFrom(current) : LifecycleEvent.downFrom(current);
                if (event == null) {
                    break;
                }
                observerStates.set(index, event.targetState());
                observer.onStateChanged(owner, event);
            }
        }
    }
}
