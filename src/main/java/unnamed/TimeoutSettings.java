package unnamed;

/** Per-request timeouts in ms (null leaves the client's; Long.MAX_VALUE means none). */
public final class TimeoutSettings {
    public final Long connectTimeout;
    public final Long socketTimeout;

    public TimeoutSettings(Long connectTimeout, Long socketTimeout) {
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
    }
}
