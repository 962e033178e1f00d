/*
 * Receives each frame's presentation and release times along with its Format and MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

public interface FrameCallback {
    void onFrame( long presentationTimeUs,  long releaseTimeNs,  Format format,  MediaFormat mediaFormat);
}
