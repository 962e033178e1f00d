package unnamed;

import java.util.List;

/**
 * Stands in for media3's SeiReader: the caption tracks that a video stream's SEI messages carry
 * (one text track per caption MIME type, such as "application/cea-608"), written through outputs.
 */
public final class TrackSetup {
    public final List<String> captionMimeTypes;
    public final TrackOutputHolder outputs = new TrackOutputHolder();

    public TrackSetup(List<String> captionMimeTypes) {
        this.captionMimeTypes = captionMimeTypes;
    }

    /** Makes a text track for each caption type, with the next track ids. */
    public void setup(TrackOutputFactory output, TrackInfo trackInfo) {
        for (String mimeType : captionMimeTypes) {
            trackInfo.start();
            TrackSink track = output.track(trackInfo.trackId, 3);
            FormatBuilder builder = new FormatBuilder();
            builder.id = trackInfo.mimeType;
            builder.sampleMimeType = mimeType;
            track.format(new TrackFormat(builder));
            outputs.tracks.add(track);
        }
    }
}
