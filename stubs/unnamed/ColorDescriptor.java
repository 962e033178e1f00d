package unnamed;

/** Stands in for media3's ColorInfo: colour space, range and transfer (media3's C constants, -1 unknown), bit depths, HDR static info. */
public final class ColorDescriptor {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final int lumaBitdepth;
    public final int chromaBitdepth;
    public final byte[] hdrStaticInfo;

    public ColorDescriptor(int colorSpace, int colorRange, int colorTransfer, int lumaBitdepth, int chromaBitdepth, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.lumaBitdepth = lumaBitdepth;
        this.chromaBitdepth = chromaBitdepth;
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
