package unnamed;

import android.util.Log;

import java.io.File;

/**
 * The app's log of failures and warnings (android.util.Log under the tag "Meowstache"). An
 * instance is the rectangle test of the scroll-into-view code, picked by kind: 25 asks whether two
 * rectangles overlap, any other kind whether the second holds the first one's centre.
 */
public final class ErrorLog {
    private static final String TAG = "Meowstache";

    public final byte kind;

    public ErrorLog(byte kind) {
        this.kind = kind;
    }

    /** Logs a warning. */
    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** Logs that an operation on file failed: message, then the file's path. */
    public static void reportFailure(File file, String message) {
        Log.e(TAG, message + file.getPath());
    }

    /** The video reader found a stream format with no id, so its track is skipped until the next one. */
    public static void warnMissingId() {
        Log.w(TAG, "Video track format has no id; waiting for the next parameter sets");
    }
}
