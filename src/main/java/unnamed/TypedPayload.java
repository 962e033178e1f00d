/*
 * Holds a payload's code, item list and raw bytes. blockSize maps code 2 to 2048, code 3 to 512
 * and any other code to 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypedPayload {
    public final List type;
    public final short code;
    public final byte[] data;

    public final int blockSize() {
        short code = this.code;
        if (code != 2) {
            return code != 3 ? 0 : 512;
        }
        return 2048;
    }

    public TypedPayload(int id, String label, int code, ArrayList items, byte[] data) {
        this.code = (short) code;
        // A null item list becomes an empty list; otherwise the items are wrapped unmodifiable.
        this.type = items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
        this.data = data;
    }
}
