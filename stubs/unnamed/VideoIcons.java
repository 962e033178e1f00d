package unnamed;

/** Stands in for the material Filled.Videocam icon (the Visit Videos row's). */
public final class VideoIcons {
    private static VectorIcon video;

    private VideoIcons() {
    }

    public static VectorIcon videoIcon() {
        if (video == null) {
            video = IconPaths.icon("Filled.Videocam",
                    "M17,10.5V7c0,-0.55 -0.45,-1 -1,-1H4c-0.55,0 -1,0.45 -1,1v10c0,0.55 0.45,1 1,1h12c0.55,0 1,-0.45 1,-1v-3.5l4,4v-11l-4,4z");
        }
        return video;
    }
}
