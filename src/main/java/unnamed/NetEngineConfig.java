package unnamed;

/** The HTTP engine's configuration: a hook that may change the client builder. */
public final class NetEngineConfig {
    public DbOperation builderConfig = builder -> kotlin.Unit.INSTANCE;
}
