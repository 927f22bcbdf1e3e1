/*
 * Implements OkHttp's platform socket hook by forwarding TLS work to an inner SocketAdapter built
 * on demand. matchesSocket asks the factory directly, while configureTlsExtensions and
 * getSelectedProtocol both go through getDelegate. getDelegate builds the inner adapter once,
 * under a lock, and then reuses it.
 */
package os

import javax.net.ssl.SSLSocket

import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter

/**
 * Socket adapter that defers to a delegate. The delegate is created lazily from the first SSLSocket
 * that the factory matches.
 */
class DelegatingSocketAdapter(private val factory: DelegateFactory) : SocketAdapter {

interface DelegateFactory {
fun matches(socket: SSLSocket): Boolean
fun createDelegate(socket: SSLSocket): SocketAdapter
}

/**
 * Once set, this is reused for every later socket, even one the factory would not match.
 */
private var delegate: SocketAdapter? = null

override fun isSupported(): Boolean = true

override fun matchesSocket(sslSocket: SSLSocket): Boolean = factory.matches(sslSocket)

override fun configureTlsExtensions(
sslSocket: SSLSocket,
hostname: String?,
protocols: List<Protocol>
) {
getDelegate(sslSocket)?.configureTlsExtensions(sslSocket, hostname, protocols)
}

override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

private fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
synchronized(this) {
if (delegate == null && factory.matches(sslSocket)) {
delegate = factory.createDelegate(sslSocket)
}
return delegate
}
}

}
