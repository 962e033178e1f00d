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

   // options: no caller or implementer shows its type, so any object is taken.
   void configureTls(SSLSocket sslSocket, String hostname, List protocols, Object options) throws EOFException, NoSuchMethodException;

   String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;
}
