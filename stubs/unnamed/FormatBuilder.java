package unnamed;

import java.util.List;

/** Stands in for media3's Format.Builder: a track format's fields, set one by one (TrackFormat makes the format). */
public final class FormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public float pixelAspectRatio = 1f;
    public ColorDescriptor colorInfo;
    public int profile = -1;
    public int level = -1;
    public int temporalLayers = -1;
    public List<byte[]> initData;
}
