package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for media3's Format as a transport stream's readers make it. pid is the transport
 * stream packet id that the format id ("program/pid" or "pid") ends with, -1 without an id.
 */
public final class TrackFormat {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final float pixelAspectRatio;
    public final ColorDescriptor colorInfo;
    public final int profile;
    public final int level;
    public final int temporalLayers;
    public final List<byte[]> initData;
    public final int pid;

    public TrackFormat(FormatBuilder builder) {
        this.id = builder.id;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.pixelAspectRatio = builder.pixelAspectRatio;
        this.colorInfo = builder.colorInfo;
        this.profile = builder.profile;
        this.level = builder.level;
        this.temporalLayers = builder.temporalLayers;
        this.initData = builder.initData != null ? builder.initData : Collections.emptyList();
        this.pid = pidOf(builder.id);
    }

    /**
     * media3's Format has no pid field; here pid is the id's text after its last slash, so "1/256"
     * and "256" both give 256, and a null or non-numeric id gives -1.
     */
    private static int pidOf(String id) {
        if (id == null) {
            return -1;
        }
        try {
            return Integer.parseInt(id.substring(id.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
