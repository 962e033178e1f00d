package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * Stands in for rememberSaveable's SaveableHolder: the remembered value of one rememberSaveable
 * call, registered with the registry under its key while it is in the composition.
 */
public final class SaveableHolder implements SaverScope, RememberObserver {
    public Saver saver;
    public SaveableStateRegistry registry;
    public String key;
    public Object value;
    private Runnable unregister;

    SaveableHolder(Saver saver, SaveableStateRegistry registry, String key, Object value) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
    }

    void update(Saver saver, SaveableStateRegistry registry, String key) {
        boolean moved = this.registry != registry || !this.key.equals(key);
        this.saver = saver;
        if (moved) {
            this.registry = registry;
            this.key = key;
            register();
        }
    }

    @Override
    public boolean canBeSaved(Object value) {
        return registry == null || registry.canBeSaved(value);
    }

    private void register() {
        if (unregister != null) {
            unregister.run();
            unregister = null;
        }
        if (registry != null) {
            // Registers without first checking that the saved value can go into a Bundle, unlike
            // Compose's holder, which throws at registration when it cannot.
            unregister = registry.registerProvider(key, () -> saver.save(this, value));
        }
    }

    @Override
    public void onRemembered() {
        register();
    }

    @Override
    public void onForgotten() {
        if (unregister != null) {
            unregister.run();
            unregister = null;
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
