package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * Source of datagram packets and sockets. Socket creation may throw SocketException.
 */
public interface PacketFactory {
    @fqa
    DatagramPacket createPacket(@fqa byte[] message, @fqa InetAddress address, int port);

    @fqa
    DatagramPacket createPacket(@fqa byte[] message);

    @fqa
    DatagramSocket createSocket() throws SocketException;
}
