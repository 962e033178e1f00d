package unnamed;

/** A scatter set of objects (androidx.collection's MutableScatterSet), walked through elements and metadata. */
public final class EventList extends PackedSlots {
    public Object[] elements = keys;

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        int before = size;
        slotFor(element);
        elements = keys;
        return size != before;
    }

    /** plusAssign: adds element if missing. */
    public void include(Object element) {
        add(element);
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        free(slot);
        return true;
    }

    @Override
    void grow() {
        super.grow();
        elements = keys;
    }
}
