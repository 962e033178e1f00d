package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for media3's SEI message queue (ReorderingSeiMessageQueue with SeiReader.consume):
 * takes a video stream's SEI messages and writes each caption message (payload type 4, user data
 * registered by ITU-T T.35) as a sample of every caption track. Until the video's format is known
 * (setPid) the messages wait, in order.
 */
public final class TrackOutputHolder {
    private static final int PAYLOAD_TYPE_CAPTIONS = 4;
    public final List<TrackSink> tracks = new ArrayList<>();
    private final ArrayDeque<Object[]> pending = new ArrayDeque<>();
    public int pid = -1;

    /** The SEI messages of one NAL unit (data is at its first message), shown at timeUs. */
    public void consume(long timeUs, ParsableBytes data) {
        while (data.bytesLeft() > 1) {
            int payloadType = readSize(data);
            int payloadSize = readSize(data);
            int next = data.position + payloadSize;
            if (payloadSize < 0 || next > data.limit) {
                data.setPosition(data.limit);
            } else if (payloadType == PAYLOAD_TYPE_CAPTIONS) {
                byte[] payload = new byte[payloadSize];
                data.readBytes(payload, 0, payloadSize);
                if (pid == -1) {
                    pending.add(new Object[]{timeUs, payload});
                } else {
                    write(timeUs, payload);
                }
            } else {
                data.setPosition(next);
            }
        }
    }

    /** The video's format is known (its packet id): the waiting messages are written. */
    public void setPid(int pid) {
        this.pid = pid;
        while (!pending.isEmpty()) {
            Object[] message = pending.removeFirst();
            write((Long) message[0], (byte[]) message[1]);
        }
    }

    /** Drops the waiting messages but the latest keep of them. */
    public void clear(int keep) {
        while (pending.size() > keep) {
            pending.removeFirst();
        }
    }

    /** An SEI payload type or size: 0xFF bytes add 255 each, up to the last byte. */
    private static int readSize(ParsableBytes data) {
        int value = 0;
        int b;
        do {
            if (data.bytesLeft() == 0) {
                return -1;
            }
            b = data.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }

    private void write(long timeUs, byte[] payload) {
        for (TrackSink track : tracks) {
            track.sampleData(new ParsableBytes(payload), payload.length, 0);
            track.sampleMetadata(timeUs, 1, payload.length, 0);
        }
    }
}
