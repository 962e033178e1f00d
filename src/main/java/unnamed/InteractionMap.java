/*
 * Keys live in the inherited PackedSlots storage; values stands beside them, and each value sits
 * at its key's slot index.
 */
package unnamed;

/** The presses still pending, by key (a scatter map walked through values and metadata). */
public final class InteractionMap extends PackedSlots {
    public Object[] values = new Object[keys.length];

    public void put(Object key, UserInteraction interaction) {
        int slot = slotFor(key);
        // slotFor can leave keys at a new length, so values is grown to match before the write.
        if (values.length != keys.length) {
            values = java.util.Arrays.copyOf(values, keys.length);
        }
        values[slot] = interaction;
    }

    public UserInteraction remove(Object key) {
        // A negative slot means the key is absent, so nothing is removed.
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        UserInteraction removed = (UserInteraction) values[slot];
        values[slot] = null;
        // The value is read and nulled before the slot is given back.
        free(slot);
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        // Nulls every value as well, so cleared interactions are not held.
        java.util.Arrays.fill(values, null);
    }
}
