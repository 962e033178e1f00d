package unnamed;

/** The node's composite-key-hash update (see ComposeHelpers.applyKeyHash) under the holder name the pet cards call. */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer applyTo) {
        ComposeHelpers.applyKeyHash(hash, composer, setter, applyTo);
    }
}
