/*
 * Immutable, serializable parsed URL endpoint. equality, hash and toString use only the url
 * string, so two endpoints with the same text match even if their other fields differ. The
 * constructor checks the port, resolves the protocol with an HTTP fallback, and sets up two lazy
 * values that EndpointPart computes from this endpoint on first access.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServerEndpoint implements Serializable {
   public static final Companion Companion = new Companion();
   public final URLProtocol proxyConfig;
   public final String host;
   public final int port;
   public final String path;
   public final String query;
   public final String url;
   public final URLProtocol resolvedProxy;
   public final Lazy hostLazy;
   public final Lazy portLazy;

   public ServerEndpoint(URLProtocol proxyConfig, String host, int port, ArrayList segments, Params params, String rootPath, String fullPath, String query, String url) {
      this.proxyConfig = proxyConfig;
      this.host = host;
      this.port = port;
      this.path = fullPath;
      this.query = query;
      this.url = url;
      // The valid range is 0 to 65535, so 65536 or -1 reach raise. If raise ever returned, throw
      // null would throw a NullPointerException, so construction stops either way.
      if (port < 0 || port >= 65536) {
         CoroutineErrors.raise(Objects2.concatInt("Port must be between 0 and 65535, or 0 if not set. Provided: ", port));
         throw null;
      } else {
         URLProtocol resolved = this.proxyConfig;
         // A null proxyConfig falls back to URLProtocol.HTTP. The raw proxyConfig field keeps the null.
         if (resolved == null) {
            resolved = URLProtocol.HTTP;
         }

         this.resolvedProxy = resolved;
         // this is passed to EndpointPart before the constructor ends. lazy delays the call until
         // first access, and by then every field is set. Kind 0 feeds hostLazy and kind 1 feeds
         // portLazy.
         EndpointPart initializer = new EndpointPart(this, (byte)0);
         this.hostLazy = LazyKt.lazy(initializer);
         initializer = new EndpointPart(this, (byte)1);
         this.portLazy = LazyKt.lazy(initializer);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ServerEndpoint.class == other.getClass()) {
         ServerEndpoint endpoint = (ServerEndpoint)other;
         // Only url is compared, so host, port or protocol differences do not matter once the url
         // strings are equal.
         return this.url.equals(endpoint.url);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return this.url;
   }

   /** Ktor's Url.Companion: the endpoint class's companion, which holds nothing yet. */
   public static final class Companion {
   }
}
