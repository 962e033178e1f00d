package unnamed;

import java.util.Arrays;

/**
 * Stands in for media3's NalUnitTargetBuffer: collects the NAL units of one type from a stream,
 * each with its three-byte start code (data[0..length)), until the next unit begins.
 */
public final class NalBuffer {
    private final int targetType;
    private boolean filling;
    public boolean isCompleted;
    public byte[] data;
    public int length;

    public NalBuffer(int targetType) {
        this.targetType = targetType;
        this.data = new byte[3 + 128];
        this.data[2] = 1;
    }

    public void reset() {
        filling = false;
        isCompleted = false;
    }

    /** A unit of type starts: collecting begins when it is the target type. */
    public void markNalType(int type) {
        if (filling) {
            throw new IllegalStateException("The previous NAL unit was not ended");
        }
        filling = type == targetType;
        if (filling) {
            length = 3;
            isCompleted = false;
        }
    }

    /** Appends bytes [offset, limit) to the unit being collected. */
    public void append(byte[] bytes, int offset, int limit) {
        if (!filling) {
            return;
        }
        int count = limit - offset;
        if (data.length < length + count) {
            data = Arrays.copyOf(data, (length + count) * 2);
        }
        System.arraycopy(bytes, offset, data, length, count);
        length += count;
    }

    /**
     * Ends the unit being collected, less its last discardPadding bytes (they belong to the next
     * start code); true when a unit of the target type is now complete.
     */
    public boolean endNal(int discardPadding) {
        if (!filling) {
            return false;
        }
        length -= discardPadding;
        filling = false;
        isCompleted = true;
        return true;
    }
}
