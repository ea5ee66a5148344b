/*
 * Adapts OkHttp's Platform to Android by sending TLS socket setup to the first socket adapter that
 * matches the given socket. The adapter list is built once per instance, keeps only supported
 * adapters, and its order decides which adapter wins. Certificate chain cleaning uses Android's
 * trust manager extensions when they can be created. Cleartext checks are delegated to the system
 * network security policy.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.tls.CertificateChainCleaner
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidPlatform : Platform() {
  @JvmField
  val providers: List<SocketAdapter> =
    listOfNotNull(
      if (isAndroid && Build.VERSION.SDK_INT >= 29) Android10SocketAdapter() else null,
      DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory),
      DeferredSocketAdapter(ConscryptSocketAdapter.factory),
      DeferredSocketAdapter(BouncyCastleSocketAdapter.factory)
    ).filter { it.isSupported() }

  override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
    val extensions: X509TrustManagerExtensions? =
      try {
        X509TrustManagerExtensions(trustManager)
      } catch (e: IllegalArgumentException) {
        null
      }
    return extensions?.let {
      AndroidCertificateChainCleaner(trustManager, it)
    } ?: super.buildCertificateChainCleaner(trustManager)
  }

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    // A socket matched by no adapter is left unconfigured, and getSelectedProtocol then returns
    // null.
    providers.find { it.matchesSocket(sslSocket) }?.configureTlsExtensions(sslSocket, hostname, protocols)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return providers.find { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)
  }

  @SuppressLint("NewApi")
  override fun isCleartextTrafficPermitted(hostname: String): Boolean {
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
  }

  companion object {
    @JvmField
    val isSupportedApi: Boolean = isAndroid && Build.VERSION.SDK_INT >= 29
  }
}
