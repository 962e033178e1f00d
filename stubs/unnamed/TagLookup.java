package unnamed;

/** Stands in for a lookup of a view tag by its id up the view tree (DispatchFunction kind 18). */
public final class TagLookup {
    private final int tagId;

    public TagLookup(int tagId) {
        this.tagId = tagId;
    }

    public int tagId() {
        return tagId;
    }
}
