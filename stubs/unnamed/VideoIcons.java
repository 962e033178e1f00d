package unnamed;

/** The Filled.Videocam icon (the Visit Videos row's) as a placeholder: a wide bar. */
public final class VideoIcons {
    private static VectorIcon video;

    private VideoIcons() {
    }

    public static VectorIcon videoIcon() {
        if (video == null) {
            video = VectorIcon.of(ShapeIcons.icon("Filled.Videocam", ShapeIcons.Shape.BAR));
        }
        return video;
    }
}
