package unnamed;

import java.util.ArrayList;

/**
 * Stands in for androidx.activity.OnBackPressedDispatcher: back goes to the enabled callback that
 * was added last, and to the fallback (the activity's own back) when none is enabled. Inputs are
 * told whenever that changes, so the platform only routes back here while it is handled.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();
    private final ArrayList<NavigationEventInput> inputs = new ArrayList<>();
    private boolean hadEnabledCallbacks;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Adds a back callback that works while owner is started and is removed when it is destroyed. */
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        lifecycle.addObserver(new LifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
                if (event == LifecycleEvent.ON_START) {
                    addCallback(callback);
                } else if (event == LifecycleEvent.ON_STOP) {
                    removeCallback(callback);
                } else if (event == LifecycleEvent.ON_DESTROY) {
                    removeCallback(callback);
                    lifecycle.removeObserver(this);
                }
            }
        });
    }

    public void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
        updateEnabledCallbacks();
    }

    void removeCallback(OnBackPressedCallback callback) {
        callbacks.remove(callback);
        callback.dispatcher = null;
        updateEnabledCallbacks();
    }

    public void addInput(NavigationEventInput input) {
        inputs.add(input);
        input.dispatcher = this;
        input.onHasEnabledCallbacksChanged(hasEnabledCallbacks());
    }

    public boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback callback : callbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    void updateEnabledCallbacks() {
        boolean enabled = hasEnabledCallbacks();
        if (enabled != hadEnabledCallbacks) {
            hadEnabledCallbacks = enabled;
            for (NavigationEventInput input : inputs) {
                input.onHasEnabledCallbacksChanged(enabled);
            }
        }
    }

    /** Handles back: the last enabled callback, else the fallback. */
    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
