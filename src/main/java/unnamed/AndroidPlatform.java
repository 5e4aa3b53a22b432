/*
 * Android implementation of the platform hooks for TLS sockets, certificate chain cleaning and the
 * cleartext traffic policy. The constructor builds four candidate socket adapters and keeps, in
 * order, those that report themselves supported. configureTls and selectProtocol then delegate to
 * the first kept adapter whose isCompatible accepts the given socket. Certificate cleaning prefers
 * a cleaner built on Android's trust manager extensions and falls back to the superclass cleaner
 * when that cannot be built.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidPlatform extends Platform {
  public final ArrayList<SocketPlatformAdapter> socketAdapters;

  public AndroidPlatform() {
    SocketPlatformAdapter[] candidates = new SocketPlatformAdapter[4];
    candidates[0] = Android29Adapter.Companion.isSupported() ? new Android29Adapter() : null;
    candidates[1] = new TrustRootSocketAdapter(CertificateHelper.store);
    // The companion's variant selects which factory is used.
    SocketAdapterFactory providerFactory;
    // Both switches map a variant of 20 to the fallback factory and any other value to the
    // provider factory; they differ only in which companion's variant they read.
    switch (ProviderSocketAdapter.Companion.variant) {
      case 20:
        providerFactory = FallbackSocketAdapter.factory;
        break;
      default:
        providerFactory = ProviderSocketAdapter.factory;
        break;
    }
    candidates[2] = new TrustRootSocketAdapter(providerFactory);
    SocketAdapterFactory fallbackFactory;
    switch (FallbackSocketAdapter.Companion.variant) {
      case 20:
        fallbackFactory = FallbackSocketAdapter.factory;
        break;
      default:
        fallbackFactory = ProviderSocketAdapter.factory;
        break;
    }
    candidates[3] = new TrustRootSocketAdapter(fallbackFactory);
    List<SocketPlatformAdapter> potentialAdapters = CollectionsUtils.asArrayList(candidates);

    // Filtering keeps candidate order, and that order decides which adapter wins in configureTls
    // and selectProtocol when more than one is compatible.
    ArrayList<SocketPlatformAdapter> adapters = new ArrayList<>();
    for (Object potentialAdapter : potentialAdapters) {
        if (((SocketPlatformAdapter) potentialAdapter).isSupported()) {
            adapters.add((SocketPlatformAdapter) potentialAdapter);
        }
    }
    socketAdapters = adapters;
  }

  @Override
  public void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
    Intrinsics.checkNotNullParameter(protocols, "protocols");
    SocketPlatformAdapter specificAdapter = null;
    for (Object socketAdapter : socketAdapters) {
        if (((SocketPlatformAdapter) socketAdapter).isCompatible(sslSocket)) {
            specificAdapter = (SocketPlatformAdapter) socketAdapter;
            break;
        }
    }
    // When no adapter is compatible, the socket is left unchanged.
    if (specificAdapter != null) {
        specificAdapter.setProtocols(sslSocket, hostname, protocols);
    }
  }

  @Override
  public String selectProtocol(SSLSocket sslSocket) {
    SocketPlatformAdapter adapter = null;
    for (Object socketAdapter : socketAdapters) {
        if (((SocketPlatformAdapter) socketAdapter).isCompatible(sslSocket)) {
            adapter = (SocketPlatformAdapter) socketAdapter;
            break;
        }
    }
    if (adapter != null) {
        return adapter.getSelectedProtocol(sslSocket);
    }
    // Null means no adapter recognised the socket, so no negotiated protocol is reported.
    return null;
  }

  @Override
  public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
    Intrinsics.checkNotNullParameter(trustManager, "trustManager");
    AndroidCertificateCleaner androidCertificateCleaner = null;
    X509TrustManagerExtensions extensionsTrustManager = null;
    // X509TrustManagerExtensions rejects unsupported trust manager types with
    // IllegalArgumentException; swallowing it leaves the extensions null, so the superclass
    // cleaner is returned instead.
    try {
        extensionsTrustManager = new X509TrustManagerExtensions(trustManager);
    } catch (IllegalArgumentException e) {}

    if (extensionsTrustManager != null) {
        androidCertificateCleaner = new AndroidCertificateCleaner(trustManager, extensionsTrustManager);
    }

    return androidCertificateCleaner != null ? androidCertificateCleaner : super.buildCertificateChainCleaner(trustManager);
  }

  @Override
  public boolean isCleartextTrafficPermitted2(String hostname) {
    Intrinsics.checkNotNullParameter(hostname, "hostname");
    // Defers to the app's network security policy for this particular host.
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
  }

  public static final Version2 MINIMUM_VERSION = new Version2(15, 0);
  public static final boolean IS_ANDROID_10_DALVIK;

  static {
    boolean z = false;
    // True only when the VM name is exactly "Dalvik" and the API level is 29 or higher; if either
    // check fails, the flag stays false.
    if (Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29) {
        z = true;
    }
    IS_ANDROID_10_DALVIK = z;
  }

}
