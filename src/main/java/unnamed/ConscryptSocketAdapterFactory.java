/*
 * Recognizes SSL sockets from a specific Conscrypt package and builds an adapter bound to their
 * OpenSSLSocketImpl ancestor class.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

public final class ConscryptSocketAdapterFactory implements SslSocketAdapter {
  public final String packagePrefix = "com.google.android.gms.org.conscrypt";

  @Override
  public final boolean matchesSocket(SSLSocket sslSocket) {
    // The trailing dot limits matches to classes inside the package, so a name like
    // com.google.android.gms.org.conscryptx.Foo is rejected.
    return StringUtil.startsWith(sslSocket.getClass().getName(), Intrinsics.stringPlus(packagePrefix, "."), false);
  }

  @Override
  public final SslSocketAdapter2 createAdapter(SSLSocket sslSocket) {
    Class socketClass = sslSocket.getClass();
    Class currentClass = socketClass;
    // Walk up the hierarchy until the OpenSSL socket implementation is found
    while (!Intrinsics.areEqual(currentClass.getSimpleName(), "OpenSSLSocketImpl")) {
      currentClass = currentClass.getSuperclass();
      if (currentClass == null) {
        throw new AssertionError(Intrinsics.stringPlus("No OpenSSLSocketImpl superclass of socket of type ", socketClass));
      }
    }
    // The adapter receives the ancestor class, not the concrete socket class.
    return new OpenSslSocketAdapter(currentClass);
  }
}
