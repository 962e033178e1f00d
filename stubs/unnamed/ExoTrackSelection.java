package unnamed;

/**
 * Stands in for media3's ExoTrackSelection (with TrackSelection's members): some tracks of one
 * TrackGroup chosen for playback, one of them selected now. Only the members that
 * TextLayoutWrapper (media3's forwarding track selection) passes on.
 */
public interface ExoTrackSelection {
    /** The group the tracks are chosen from. */
    TrackGroup getTrackGroup();

    /** How many tracks are chosen. */
    int length();

    /** The format of the chosen track at index. */
    Format getFormat(int index);

    /** The index in the track group of the chosen track at index. */
    int getIndexInTrackGroup(int index);

    /** The index among the chosen tracks of the group's track at indexInTrackGroup, or -1. */
    int indexOf(int indexInTrackGroup);

    void enable();

    void disable();

    /** The format of the selected track. */
    Format getSelectedFormat();

    /** The index in the track group of the selected track. */
    int getSelectedIndexInTrackGroup();

    void onPlaybackSpeed(float playbackSpeed);

    void onDiscontinuity();

    void onRebuffer();

    void onPlayWhenReadyChanged(boolean playWhenReady);
}
