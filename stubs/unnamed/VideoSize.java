package unnamed;

/** Stands in for media3's VideoSize: the width and height of the video in pixels. */
public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
