package unnamed;

import java.util.List;

/** ClipBrowser.pickClips as the robot's history calls it: the clips of a visit, near its time. */
public final class ClipPicker {
    private ClipPicker() {
    }

    public static List pickClips(long markerUtc, List clips, Double heldForMin) {
        return ClipBrowser.INSTANCE.pickClips(markerUtc, clips, heldForMin);
    }
}
