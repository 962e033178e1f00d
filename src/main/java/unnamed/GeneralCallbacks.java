package unnamed;

/**
 * Merged callback objects: kind 5 is CollectionUtils' shared emptyCallback; the database form is
 * the callback createWorkManager makes over a Room database that has no open delegate. Only their
 * construction is used.
 */
public final class GeneralCallbacks {
    public final byte kind;
    public final Object receiver;

    public GeneralCallbacks(byte kind) {
        this.kind = kind;
        this.receiver = null;
    }

    public GeneralCallbacks(RoomDatabaseBase database) {
        this.kind = 0;
        this.receiver = database;
    }
}
