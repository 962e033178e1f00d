package unnamed;

/**
 * Stands in for Ktor's URLProtocol: a URL scheme's name and the port it uses when a URL names
 * none. ServerEndpoint (Ktor's Url) falls back to HTTP when it is given no protocol.
 */
public final class URLProtocol {
    public static final URLProtocol HTTP = new URLProtocol("http", 80);

    public final String name;
    public final int defaultPort;

    public URLProtocol(String name, int defaultPort) {
        this.name = name;
        this.defaultPort = defaultPort;
    }

    @Override
    public String toString() {
        return "URLProtocol(name=" + name + ", defaultPort=" + defaultPort + ")";
    }
}
