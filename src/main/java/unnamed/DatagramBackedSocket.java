/*
 * Lets code that expects a Socket hold the local port and file descriptor of a datagram endpoint.
 * The outer constructor builds a DatagramSocketImpl from the given DatagramSocket and descriptor
 * and passes it to the Socket constructor that takes an implementation. From then on the Socket
 * works through that implementation, whose every overridden operation throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

/**
 * A {@link Socket} over the local port and file descriptor of a {@link DatagramSocket}; all
 * other operations are unsupported.
 */
public class DatagramBackedSocket extends Socket {

  public static class DatagramSocketImpl extends SocketImpl {

    /**
     * The port is read once here, so if the DatagramSocket is later bound elsewhere or closed,
     * this value does not follow it; the descriptor is kept as the same FileDescriptor object
     * passed in.
     */
    public DatagramSocketImpl(DatagramSocket sock, FileDescriptor fd) {
      localport = sock.getLocalPort();
      this.fd = fd;
    }

    /**
     * This override and each one below throw UnsupportedOperationException, so accepting,
     * connecting, binding, streaming, options and closing through the implementation all fail at
     * call time.
     */
    @Override
    public void accept(SocketImpl arg0) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public int available() throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void bind(InetAddress address, int port) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void close() throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void connect(String host, int port) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void connect(InetAddress address, int port) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void connect(SocketAddress address, int timeout) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void create(boolean stream) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public InputStream getInputStream() throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public Object getOption(int optID) throws SocketException {
      throw new UnsupportedOperationException();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void listen(int backlog) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void sendUrgentData(int value) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void setOption(int optID, Object value) throws SocketException {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Declares SocketException because the Socket constructor it calls declares it.
   */
  public DatagramBackedSocket(DatagramSocket datagramSocket, FileDescriptor fd)
      throws SocketException {
    super(new DatagramSocketImpl(datagramSocket, fd));
  }
}
