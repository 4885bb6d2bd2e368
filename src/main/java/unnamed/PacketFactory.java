/*
 * Abstracts creation of UDP datagram packets, either with or without a destination address and
 * port, and of sockets, whose creation may throw SocketException.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public interface PacketFactory {
    @NotNull
    DatagramPacket createPacket(@NotNull byte[] message, @NotNull InetAddress address, int port);

    @NotNull
    DatagramPacket createPacket(@NotNull byte[] message);

    @NotNull
    DatagramSocket createSocket() throws SocketException;
}
