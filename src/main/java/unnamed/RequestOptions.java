package unnamed;

/**
 * Immutable holder. Each field is set once in the constructor.
 */
public final class RequestOptions {
   public final ro1 config;
   public final boolean enabled;
   public final boolean visible;

   public RequestOptions(ro1 config, boolean enabled, boolean visible) {
      this.config = config;
      this.enabled = enabled;
      this.visible = visible;
   }
}
