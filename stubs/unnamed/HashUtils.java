package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** Stands in for the key-hash update that Compose UI's Layout inlines into every node it emits. */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Gives the node its composite key hash through setter when the node is new or the hash
     * differs from the one remembered in the node group (which then remembers this one).
     */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        Integer boxed = hash;
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), boxed)) {
            composer.updateRememberedValue(boxed);
            applyTo.apply(boxed, setter);
        }
    }

    /** setCompositeKeyHash under the other names the screens call it by. */
    public static void setCompositeHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        setCompositeKeyHash(hash, composer, setter, applyTo);
    }

    public static void setHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        setCompositeKeyHash(hash, composer, setter, applyTo);
    }

    public static void updateNode(int hash, Composer composer, Function2 setter, Composer applyTo) {
        setCompositeKeyHash(hash, composer, setter, applyTo);
    }

    /** Appends the two parts to the builder and gives its text (a toString's middle and end). */
    public static String join(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
