package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stands in for androidx.activity.result.ActivityResultRegistry: gives each registered key a
 * request code, starts requests through the activity ({@link #onLaunch}) and hands results to the
 * key's callback. A result that comes while its callback isn't started waits in pendingBundle
 * (and in the saved state, through SavedStateProvider) until ActivityResultObserver delivers it.
 */
public abstract class ResultRegistry {
    private static final int INITIAL_REQUEST_CODE = 0x00010000;

    public final LinkedHashMap<Integer, String> codeToKey = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> keyToCode = new LinkedHashMap<>();
    public final LinkedHashMap<String, LifecycleContainer> lifecycleContainers = new LinkedHashMap<>();
    /** Keys launched and still waiting for their result. */
    public final ArrayList<String> keysInUse = new ArrayList<>();
    public final Map<String, ObserverWrapper> keyToWrapper = new LinkedHashMap<>();
    /** Results that came before their callback was registered, already read. */
    public final LinkedHashMap<String, Object> pendingResults = new LinkedHashMap<>();
    /** Raw results (PendingActivityResult) that came while their callback wasn't started. */
    public final Bundle pendingBundle = new Bundle();
    private final Random random = new Random();

    /** Starts the request: the activity launches the contract's intent with requestCode. */
    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);

    /**
     * Registers a callback for key, bound to owner's lifecycle: it receives results while the
     * owner is started. Must be called before the owner starts.
     */
    public ActivityResultLauncher register(String key, LifecycleOwner owner, ActivityResultContract contract,
            ResultCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + owner + " is attempting to register while current state is "
                    + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        registerKey(key);
        LifecycleContainer container = lifecycleContainers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        container.addObserver(new ActivityResultObserver(this, key, callback, contract));
        lifecycleContainers.put(key, container);
        return new ActivityResultLauncher(this, key, contract);
    }

    void launch(String key, ActivityResultContract contract, Object input) {
        Integer code = keyToCode.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered"
                    + " before calling launch().");
        }
        keysInUse.add(key);
        try {
            onLaunch(code, contract, input);
        } catch (RuntimeException e) {
            keysInUse.remove(key);
            throw e;
        }
    }

    /** Forgets key: its code, its callback, any waiting result and its lifecycle observers. */
    public void unregister(String key) {
        if (!keysInUse.contains(key)) {
            Integer code = keyToCode.remove(key);
            if (code != null) {
                codeToKey.remove(code);
            }
        }
        keyToWrapper.remove(key);
        pendingResults.remove(key);
        pendingBundle.remove(key);
        LifecycleContainer container = lifecycleContainers.remove(key);
        if (container != null) {
            for (LifecycleObserver observer : container.observers) {
                container.lifecycle.removeObserver(observer);
            }
            container.observers.clear();
        }
    }

    /** Hands an activity result to the key that asked for requestCode; false when none did. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ObserverWrapper wrapper = keyToWrapper.get(key);
        if (wrapper != null && keysInUse.contains(key)) {
            keysInUse.remove(key);
            wrapper.callback.onActivityResult(wrapper.contract.parseResult(data, resultCode));
        } else {
            pendingResults.remove(key);
            pendingBundle.putParcelable(key, new PendingActivityResult(resultCode, data));
        }
        return true;
    }

    /** Puts back what SavedStateProvider saved: the codes of the keys, launched keys and results. */
    public void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        ArrayList<Integer> codes = state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        ArrayList<String> keys = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        if (codes == null || keys == null) {
            return;
        }
        ArrayList<String> launched = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
        if (launched != null) {
            keysInUse.addAll(launched);
        }
        Bundle pending = state.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
        if (pending != null) {
            pendingBundle.putAll(pending);
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A key registered again before the restore keeps its old code, so a result for the
            // old code still finds it.
            Integer current = keyToCode.remove(key);
            if (current != null && !pendingBundle.containsKey(key)) {
                codeToKey.remove(current);
            }
            bind(codes.get(i), key);
        }
    }

    private void registerKey(String key) {
        if (keyToCode.containsKey(key)) {
            return;
        }
        int code;
        do {
            code = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE + 1) + INITIAL_REQUEST_CODE;
        } while (codeToKey.containsKey(code));
        bind(code, key);
    }

    private void bind(int code, String key) {
        codeToKey.put(code, key);
        keyToCode.put(key, code);
    }
}
