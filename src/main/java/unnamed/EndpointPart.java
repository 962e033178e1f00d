package unnamed;

/**
 * Works out one part of a ServerEndpoint for its lazies: kind 0 the host, kind 1 the port in
 * effect (the one given, or the protocol's default when the URL named none, given as 0).
 */
public final class EndpointPart implements ClickCallback {
    public final ServerEndpoint endpoint;
    public final byte kind;

    public EndpointPart(ServerEndpoint endpoint, byte kind) {
        this.endpoint = endpoint;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        if (kind == 0) {
            return endpoint.host;
        }
        return endpoint.port != 0 ? endpoint.port : endpoint.resolvedProxy.defaultPort;
    }
}
