/*
 * Seeks by linear interpolation between parallel arrays of times and positions. interpolate maps a
 * value through one array onto the other. getPosition goes from timesUs to positions, and
 * getSeekPoints goes the other way after clamping to the duration.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatingSeekMap implements SeekMap {
    public final long[] timesUs;
    public final long durationUs;
    public final long[] positions;

    public InterpolatingSeekMap( long durationUs,  long[] timesUs,  long[] positions) {
        this.timesUs = timesUs;
        this.positions = positions;
        // When durationUs equals this constant, the duration is taken from the last position
        // converted with Util.toMicros.
        this.durationUs = durationUs == -9223372036854775807L ? Util.toMicros(positions[positions.length - 1]) : durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    // Linearly interpolates the value for target between the surrounding reference points
    public static Pair interpolate(long target,  long[] keyList,  long[] valueList) {
        int index = Util.binarySearchFloor(keyList, target, true);
        long key = keyList[index];
        long value = valueList[index];

        // At the last entry there is nothing to interpolate toward, so that point's own key and
        // value are returned instead of the target.
        int nextIndex = index + 1;
        if (nextIndex == keyList.length) {
            return Pair.create(key, value);
        } else {
            long keyNext = keyList[nextIndex];
            long valueNext = valueList[nextIndex];
            // Example: keys 0 and 1000, values 0 and 500, and target 400 give 0.4 × 500 = 200,
            // returned as (400, 200). Equal neighbouring keys give the lower value.
            long interpolated = (long) ((keyNext == key ? 0.0 : ((double) target - key) / (keyNext - key)) * (valueNext - value)) + value;
            return Pair.create(target, interpolated);
        }
    }

    @Override
    public final long getPosition(long timeUs) {
        Pair interp = interpolate(timeUs, timesUs, positions);
        return Util.toMicros((Long) interp.second);
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long clampedTime = Util.constrainValue(timeUs, 0L, durationUs);
        // The time is clamped to 0..durationUs and converted with usToMs before lookup; the single
        // point found serves as both seek points.
        Pair interp = interpolate(Util.usToMs(clampedTime), positions, timesUs);
        SeekPoint seekPoint = new SeekPoint(Util.toMicros((Long) interp.first), (Long) interp.second);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final int getSeekPointCount() {
        return -2147483647;
    }

    @Override
    public final long getDurationUs() {
        return -1L;
    }

    @Override
    public final long getStartTimeUs() {
        return 0L;
    }

    @Override
    public final long getEndTimeUs() {
        return durationUs;
    }
}
