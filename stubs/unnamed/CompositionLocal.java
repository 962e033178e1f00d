package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for androidx.compose.runtime.CompositionLocal and ProvidableCompositionLocal: a key
 * for a value that composables read with Composer.consume. Where no provider gave it a value, the
 * default factory makes one. A node's setters (NodeSetter) are keys too: PetScreenContent holds
 * them in CompositionLocal variables.
 */
public class CompositionLocal {
    public final String name;
    private final Function0 defaultFactory;

    public CompositionLocal(String name, Function0 defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    /** The value read where no provider is in force. */
    public Object defaultValue() {
        return defaultFactory.invoke();
    }

    /** This local with a value, for CompositionLocalProvider. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    @Override
    public String toString() {
        return name;
    }
}
