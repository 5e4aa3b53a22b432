/*
 * Presents a DatagramSocket and its file descriptor as a java.net.Socket by handing a wrapping
 * socket implementation to Socket's protected implementation constructor.
 */
package unnamed;

import java.io.FileDescriptor;
import java.net.DatagramSocket;
import java.net.Socket;
import java.net.SocketException;

public final class DatagramSocketAdapter extends Socket {

    public DatagramSocketAdapter(final DatagramSocket datagramSocket, final FileDescriptor fd)
            throws SocketException {
        super(new DatagramSocketImplAdapter(datagramSocket, fd));
    }
}
