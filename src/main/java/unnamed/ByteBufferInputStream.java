/*
 * Exposes a ByteBuffer as an InputStream that reads from the buffer's current position and
 * advances it, so the stream shares one position with any other user of the buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferInputStream extends InputStream {
    protected final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer buf) {
        this.buffer = buf;
    }

    @Override
    public int available() {
        return this.buffer.remaining();
    }

    @Override
    public int read() throws IOException {
        // Masking with 255 maps the signed byte to 0..255, so -1 means only end of data.
        return !this.buffer.hasRemaining() ? -1 : this.buffer.get() & 255;
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException {
        if (!this.buffer.hasRemaining()) {
            return -1;
        } else {
            // Asking for 10 bytes with 4 left copies 4 and returns 4.
            len = Math.min(len, this.buffer.remaining());
            this.buffer.get(bytes, off, len);
            return len;
        }
    }
}
