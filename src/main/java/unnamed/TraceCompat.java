package unnamed;

import android.os.Trace;

/** androidx.tracing's counter: a named value on the system trace (API 29 and later). */
public final class TraceCompat {
    private TraceCompat() {
    }

    public static void setCounter(long value, String name) {
        Trace.setCounter(name, value);
    }
}
