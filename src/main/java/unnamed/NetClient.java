/*
 * Wraps one OkHttpClient. newBuilder copies its timeouts and dispatcher into a NetClientBuilder,
 * and the builder constructor makes a new client from those settings.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** An OkHttp client as the HTTP engine makes it. */
public final class NetClient {
    public final OkHttpClient client;

    public NetClient(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Timeouts are in milliseconds, and OkHttp reads 0 as no timeout. The dispatcher comes from
     * the builder's factory, so a derived client shares the prototype's dispatcher unless the
     * factory is replaced.
     */
    public NetClient(NetClientBuilder builder) {
        this.client = new OkHttpClient.Builder()
                .dispatcher(builder.dispatcher())
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    public NetClientBuilder newBuilder() {
        return new NetClientBuilder(this);
    }
}
