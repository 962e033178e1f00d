/*
 * Tests whether it handles an SSLSocket and builds a TlsSocketAdapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface TlsAdapterFactory {
   boolean matchesSocket(SSLSocket sslSocket);

   TlsSocketAdapter newAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
