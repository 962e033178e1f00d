package unnamed;

/**
 * Stands in for media3's MediaSourceEventListener as DialogCallback's event dispatch calls it: a
 * load of a media period started (window index, period id, the load, the media it loads, retry count).
 */
public interface ItemReceiver {
    void onItem(int windowIndex, MediaPeriodId mediaPeriodId, ItemData loadEventInfo, ItemOptions mediaLoadData, int retryCount);
}
