package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * configureTls and getSelectedProtocol may throw NoSuchMethodException, so callers must handle it.
 */
public interface TlsSocketAdapter {
   boolean isSupported();

   boolean matchesSocket(SSLSocket sslSocket);

   void configureTls(SSLSocket sslSocket, String hostname, List protocols, st options) throws EOFException, NoSuchMethodException;

   String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;
}
