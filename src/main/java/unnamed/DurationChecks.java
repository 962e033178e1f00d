package unnamed;

/** OkHttp's checkDuration: a timeout in ms must be 0 or more and fit an int. */
public final class DurationChecks {
    private DurationChecks() {
    }

    public static int checkDuration(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        return (int) millis;
    }
}
