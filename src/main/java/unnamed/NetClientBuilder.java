package unnamed;

import okhttp3.Dispatcher;

import kotlin.jvm.functions.Function0;

/** The settings of an HTTP client being built; timeouts in ms, 0 for none. */
public final class NetClientBuilder {
    /** Makes the dispatcher the client runs its calls on. */
    public Function0 factory;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    NetClientBuilder(NetClient prototype) {
        this.connectTimeout = prototype.client.connectTimeoutMillis();
        this.readTimeout = prototype.client.readTimeoutMillis();
        this.writeTimeout = prototype.client.writeTimeoutMillis();
        this.factory = () -> prototype.client.dispatcher();
    }

    Dispatcher dispatcher() {
        return (Dispatcher) factory.invoke();
    }
}
