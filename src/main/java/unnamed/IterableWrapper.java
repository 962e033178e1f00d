/*
 * Adapts an object to a Kotlin Sequence, choosing how to iterate it by kind. Kind 0 treats it as
 * an Iterable, kind 1 as an Iterator, and any other kind as a CharSequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {
    public final byte kind;
    public final Object source;

    public IterableWrapper(Object object, byte kind) {
        this.kind = kind;
        this.source = object;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator;
        switch (this.kind) {
            default: {
                iterator = new CharSequenceIterator((CharSequence) this.source);
                break;
            }
            case 1: {
                // Kind 1 returns the same iterator object on every call.
                iterator = (Iterator) this.source;
                break;
            }
            case 0: {
                iterator = ((Iterable) this.source).iterator();
            }
        }
        return iterator;
    }
}
