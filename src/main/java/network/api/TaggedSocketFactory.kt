/*
 * Wraps the platform default socket factory. After each overload creates a socket, it sets the
 * calling thread's TrafficStats tag to 1 and returns the socket unchanged.
 */
package network.api

import android.net.TrafficStats
import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory

class TaggedSocketFactory : SocketFactory() {
    /**
     * The default factory does the actual socket creation for every overload.
     */
    private val delegate = getDefault()

    override fun createSocket(): Socket {
        val socket = delegate.createSocket()

        // The thread tag stays set after this returns, so later network activity on the same
        // thread keeps the tag until it is changed.
        TrafficStats.setThreadStatsTag(1)

        return socket
    }

    override fun createSocket(host: String?, port: Int): Socket {
        val socket = delegate.createSocket(host, port)

        TrafficStats.setThreadStatsTag(1)

        return socket
    }

    override fun createSocket(
        host: String?,
        port: Int,
        localAddress: InetAddress?,
        localPort: Int
    ): Socket {
        val socket = delegate.createSocket(host, port, localAddress, localPort)

        TrafficStats.setThreadStatsTag(1)

        return socket
    }

    override fun createSocket(host: InetAddress?, port: Int): Socket {
        val socket = delegate.createSocket(host, port)

        TrafficStats.setThreadStatsTag(1)

        return socket
    }

    override fun createSocket(
        address: InetAddress?,
        port: Int,
        localAddress: InetAddress?,
        localPort: Int
    ): Socket {
        val socket = delegate.createSocket(address, port, localAddress, localPort)

        TrafficStats.setThreadStatsTag(1)

        return socket
    }
}
