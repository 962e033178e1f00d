package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for the key-hash update that Compose UI's Layout inlines into every node it emits, and
 * for small inlined helpers of the same merged class (a vector path's start, a string's first parts).
 */
public final class HashUtils {
    /** A builder holding the five parts in order (the start of an inlined string template). */
    public static StringBuilder concatBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** The three parts joined (an inlined string template of three parts). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Runs a container's optional content slot (its actions, leading or trailing part) in the
     * container's scope and closes the replace group the caller opened for it (end(isNode)).
     */
    public static void renderAction(int changed, ContentSlot content, Composer composer, boolean isNode) {
        content.invoke(ContentScope.INSTANCE, composer, changed);
        composer.end(isNode);
    }

    /** setCompositeKeyHash under the name the sleep schedule card calls it by. */
    public static void applyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        setCompositeKeyHash(hash, composer, setter, applyTo);
    }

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

    public static void setHash(int hash, Composer composer, CompositionLocal setter, Composer applyTo) {
        setCompositeKeyHash(hash, composer, (Function2) setter, applyTo);
    }

    public static void updateNode(int hash, Composer composer, Function2 setter, Composer applyTo) {
        setCompositeKeyHash(hash, composer, setter, applyTo);
    }

    /** PathBuilder().moveTo(x, y): a vector path that starts at x, y, under the names the screens use. */
    public static VectorPath startPath(float x, float y) {
        return VectorPath.startingAt(x, y);
    }

    public static VectorPath pathBuilder(float x, float y) {
        return VectorPath.startingAt(x, y);
    }

    public static VectorPath pathStartingAt(float x, float y) {
        return VectorPath.startingAt(x, y);
    }

    public static VectorPath pathFrom(float x, float y) {
        return VectorPath.startingAt(x, y);
    }

    /** A StringBuilder holding the five parts in order (the start of an inlined string template). */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** Appends the two parts to the builder and gives its text (a toString's middle and end). */
    public static String join(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
