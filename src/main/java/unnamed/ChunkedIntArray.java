package unnamed;

import java.util.ArrayList;

public final class ChunkedIntArray {
    // Values are kept in int[] blocks of 768 entries each
    public ArrayList chunks;

    /**
     * Example: index 1000 is in chunk 1 at offset 232 (1000 - 768).
     */
    public final int get(int index) {
        return ((int[]) chunks.get(index / 768))[index % 768];
    }

    public final void set(int index, int value) {
        ((int[]) chunks.get(index / 768))[index % 768] = value;
    }
}
