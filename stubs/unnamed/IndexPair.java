package unnamed;

/** Stands in for media3's MediaSourceEventListener.EventDispatcher: the window index and media period its events are about. */
public final class IndexPair {
    public final int first;
    public final MediaPeriodId second;

    public IndexPair(int windowIndex, MediaPeriodId mediaPeriodId) {
        this.first = windowIndex;
        this.second = mediaPeriodId;
    }
}
