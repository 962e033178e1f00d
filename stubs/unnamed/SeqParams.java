package unnamed;

/**
 * Stands in for media3's H265SpsData: what an HEVC sequence parameter set says of the video.
 * Colour fields and the frame rate are -1 when the stream doesn't say.
 */
public final class SeqParams {
    public Vui vui;
    public int maxSubLayersMinus1;
    public int width;
    public int height;
    public int bitDepthLumaMinus8;
    public int bitDepthChromaMinus8;
    public float pixelRatio = 1f;
    public float frameRate = -1f;
    public int colorSpace = -1;
    public int colorRange = -1;
    public int colorTransfer = -1;
    public int profile;
    public int level;
}
