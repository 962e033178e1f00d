package unnamed;

/**
 * Stands in for the reusable character buffer of kotlinx.serialization's writers (CharArrayPool's
 * buffer): an array of chars of a given size, of which the first length are written.
 */
public final class ScratchBuffer {
    private char[] chars;
    private int length;

    public ScratchBuffer(int capacity) {
        this.chars = new char[capacity];
    }

    @Override
    public String toString() {
        return new String(chars, 0, length);
    }
}
