package unnamed;

/**
 * The time of an item, for picking the item nearest in time (AppSettings.findNearest): kind 10
 * reads assignment times (the items are the times), kind 11 weight readings (their timestamp).
 */
public final class NearestSelector implements Invokable {
    public final byte kind;

    public NearestSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object perform(Object item) {
        if (kind == 10) {
            return (Long) item;
        }
        return ((Timestamped) item).timestamp;
    }
}
