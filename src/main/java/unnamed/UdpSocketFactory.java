/*
 * Creates UDP packets and sockets for PacketFactory callers. Each packet spans the whole buffer,
 * with or without a destination address and port, and createSocket opens a socket bound to any
 * free local port.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public final class UdpSocketFactory implements PacketFactory {

    @NonNull
    @Override
    public DatagramPacket createPacket(@NonNull byte[] buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");

        // With no address set, the packet suits receiving, filling up to buffer.length bytes.
        return new DatagramPacket(buffer, buffer.length);
    }

    @NonNull
    @Override
    public DatagramPacket createPacket(@NonNull byte[] buffer, @NonNull InetAddress address, int port) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(address, "address");

        return new DatagramPacket(buffer, buffer.length, address, port);
    }

    @NonNull
    @Override
    public DatagramSocket createSocket() throws SocketException {
        return new DatagramSocket();
    }
}
