/*
 * An SSLSocketFactory that passes every call to a factory from a TLS SSLContext built on the
 * default TrustManagerFactory. Initialising that factory with a null KeyStore makes it use the
 * platform's default trusted certificates. No key managers are given, so no client certificate is
 * offered. The trust managers are kept public next to the factory, for APIs that take both.
 */
package unnamed

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

/** TLS sockets checked against the platform's trusted certificates, with their trust managers. */
class TlsSocketFactory @Throws(java.security.KeyManagementException::class, java.security.NoSuchAlgorithmException::class, java.security.KeyStoreException::class) constructor() : SSLSocketFactory() {
    val trustManagers: Array<TrustManager> = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers
    /**
     * Relies on trustManagers already being set; Kotlin runs property initialisers in declaration
     * order, so placing this line above it would pass null.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").apply { init(null, trustManagers, null) }.socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket = delegate.createSocket(s, host, port, autoClose)
    override fun createSocket(host: String?, port: Int): Socket = delegate.createSocket(host, port)
    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket = delegate.createSocket(host, port, localHost, localPort)
    override fun createSocket(host: InetAddress?, port: Int): Socket = delegate.createSocket(host, port)
    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket = delegate.createSocket(address, port, localAddress, localPort)
}
