package unnamed;

/**
 * Stands in for OkHttp's ExchangeCodec.Carrier as a response body uses it: the connection that an
 * HTTP/1 exchange runs on, which a broken body stops (cancel).
 */
public interface ExchangeCarrier {
    void cancel();
}
