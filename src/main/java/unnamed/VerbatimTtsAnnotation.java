/*
 * Wraps one verbatim string as a text annotation. equals, hashCode and toString all come from that
 * string alone, so two annotations with equal text match as map keys and in sets.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TextAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String str) {
        this.verbatim = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerbatimTtsAnnotation) {
            return this.verbatim.equals((Object) ((VerbatimTtsAnnotation) obj).verbatim);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return Objects2.concat("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
