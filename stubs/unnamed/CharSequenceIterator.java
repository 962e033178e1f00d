package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.CharIterator;

/** Stands in for the iterator that kotlin's CharSequence.iterator() gives: its chars in order. */
public final class CharSequenceIterator extends CharIterator {
    public final CharSequence text;
    public int index;

    public CharSequenceIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public char nextChar() {
        if (index >= text.length()) {
            throw new NoSuchElementException();
        }
        return text.charAt(index++);
    }
}
