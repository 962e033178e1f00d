/*
 * Immutable holder that pairs a RequestConfig with two flags, enabled and visible, all set once at
 * construction.
 */
package unnamed;

public final class RequestOptions {
   public final RequestConfig config;
   public final boolean enabled;
   public final boolean visible;

   public RequestOptions(RequestConfig config, boolean enabled, boolean visible) {
      this.config = config;
      this.enabled = enabled;
      this.visible = visible;
   }
}
