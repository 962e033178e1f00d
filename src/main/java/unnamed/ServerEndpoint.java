package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ServerEndpoint implements Serializable {
   public static final i24 Companion = new i24();
   public final u04 proxyConfig;
   public final String host;
   public final int port;
   public final String path;
   public final String query;
   public final String url;
   public final u04 resolvedProxy;
   public final gn3 hostLazy;
   public final gn3 portLazy;

   /**
    * Rejects ports outside 0..65535. For example, 65536 or -1 fails.
    */
   public ServerEndpoint(u04 proxyConfig, String host, int port, ArrayList segments, ol2 params, String rootPath, String fullPath, String query, String url) {
      this.proxyConfig = proxyConfig;
      this.host = host;
      this.port = port;
      this.path = fullPath;
      this.query = query;
      this.url = url;
      if (port < 0 || port >= 65536) {
         mo0.i(uq1.j("Port must be between 0 and 65535, or 0 if not set. Provided: ", port));
         throw null;
      } else {
         u04 resolved = this.proxyConfig;
         // A null proxyConfig falls back to u04.k. The raw proxyConfig field keeps the null.
         if (resolved == null) {
            resolved = u04.k;
         }

         this.resolvedProxy = resolved;
         // The byte selects which value each lazy computes. Byte 0 is for host, byte 1 is for
         // port.
         h24 initializer = new h24(this, (byte)0);
         this.hostLazy = new gn3(initializer);
         initializer = new h24(this, (byte)1);
         this.portLazy = new gn3(initializer);
      }
   }

   /**
    * Identity depends on url alone, and hashCode and toString follow it. Two endpoints with equal
    * urls are equal even if other fields differ.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ServerEndpoint.class == other.getClass()) {
         ServerEndpoint endpoint = (ServerEndpoint)other;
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
}
