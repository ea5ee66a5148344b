package app.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import certs.CertificateChainCleaner
import network.Protocol
import sockets.AndroidCertificateChainCleaner
import sockets.Api29Provider
import sockets.GmsFactory
import sockets.OpenSslFactory
import sockets.ReflectionFactory
import sockets.ReflectionProvider
import sockets.SocketProvider
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidPlatform : Platform() {
  @JvmField
  val providers: List<SocketProvider> =
    listOfNotNull(
      if (isAndroidHost() && Build.VERSION.SDK_INT >= 29) Api29Provider() else null,
      ReflectionProvider(ReflectionFactory),
      ReflectionProvider(OpenSslFactory),
      ReflectionProvider(GmsFactory)
    ).filter { it.isSupported() }

  override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner? {
    // X509TrustManagerExtensions rejects trust managers it cannot wrap by throwing
    // IllegalArgumentException. In that case the base cleaner is used.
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

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    // If no provider matches the socket, it is left unconfigured.
    providers.find { it.matchesSocket(sslSocket) }?.configureTls(sslSocket, hostname, protocols)
  }

  override fun selectProtocol(sslSocket: SSLSocket): String? {
    // Returns null if no provider matches.
    return providers.find { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)
  }

  @SuppressLint("NewApi")
  override fun isCleartextPermitted(hostname: String): Boolean {
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
  }

  companion object {
    @JvmField
    val isSupportedApi: Boolean = isAndroidHost() && Build.VERSION.SDK_INT >= 29
  }
}
