package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

/** The OkHttp-backed HTTP engine: its clients derive from one shared prototype client. */
public final class NetEngine {
    public static final Lazy sharedClient = LazyKt.lazy(() -> new NetClient(new OkHttpClient()));

    public final NetEngineConfig config;

    public NetEngine(NetEngineConfig config) {
        this.config = config;
    }
}
