package unnamed;

/** Stands in for media3's SeekMap.SeekPoints: the seek points just before (first) and after (second) a time; the same one twice for an exact hit. */
public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
