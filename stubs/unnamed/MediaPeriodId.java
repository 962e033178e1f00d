package unnamed;

import java.util.Objects;

/**
 * Stands in for media3's MediaSource.MediaPeriodId: which period of the timeline (its uid) and which
 * of the window's occurrences (its sequence number) a load or playback position is about.
 */
public final class MediaPeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaPeriodId && Objects.equals(periodUid, ((MediaPeriodId) other).periodUid)
                && windowSequenceNumber == ((MediaPeriodId) other).windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(periodUid) + Long.hashCode(windowSequenceNumber);
    }
}
