package unnamed;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketAdapterFactory implements SslSocketAdapter {
  public final String packagePrefix = "com.google.android.gms.org.conscrypt";

  @Override
  public final boolean matchesSocket(SSLSocket sslSocket) {
    return StringUtil.startsWith(sslSocket.getClass().getName(), Preconditions2.concat(".", packagePrefix), false);
  }

  @Override
  public final SslSocketAdapter2 createAdapter(SSLSocket sslSocket) {
    Class socketClass = sslSocket.getClass();
    Class currentClass = socketClass;
    // Walk up the hierarchy until the OpenSSL socket implementation is found
    while (!Preconditions2.areEqual(currentClass.getSimpleName(), "OpenSSLSocketImpl")) {
      currentClass = currentClass.getSuperclass();
      // Reaching the top of the hierarchy without a match throws an AssertionError instead of
      // returning an adapter.
      if (currentClass == null) {
        throw new AssertionError(Preconditions2.concat(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
      }
    }
    // The adapter is built from the matching superclass, not from the socket's own class.
    return new OpenSslSocketAdapter(currentClass);
  }
}
