package unnamed;

/** Stands in for androidx.lifecycle.LifecycleEventObserver: told of every lifecycle event. */
public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
