package unnamed;

/** The HTTP engine's timeout logger. */
public final class TimeoutLog {
    public static final LogSink logger = new LogSink("HttpTimeout");

    private TimeoutLog() {
    }
}
