package unnamed;

import android.util.Log;

/** Where the HTTP engine logs to. */
public final class LogSink {
    public final String tag;

    public LogSink(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
