package unnamed;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;

/**
 * Accepts sample data only to consume it; format and metadata callbacks do nothing.
 */
public final class SampleDataBuffer implements TrackOutput {
    // Scratch buffer that incoming sample data is read into and then discarded.
    private final byte[] dummySourceBuffer = new byte[4096];

    @Override
    public int sampleData(
            ByteSource2 input, int length, boolean allowEndOfInput, int sampleDataPart)
            throws IOException {
        // Reads at most one buffer's worth of data and throws it away.
        length = Math.min(dummySourceBuffer.length, length);
        int bytesAppended = input.read(dummySourceBuffer, 0, length);
        // A -1 from read means end of input. It is returned only when allowEndOfInput is set;
        // otherwise EOFException is thrown.
        if (bytesAppended == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesAppended;
    }

    @Override
    public void sampleData(
            ByteDataReader data, int length, int sampleDataPart) {
        // Consumes exactly length bytes without copying them.
        data.skipBytes(length);
    }

    @Override
    public void format(Format format) {}

    @Override
    public void sampleMetadata(
            long timeUs, int flags, int size, int offset, @Nullable TrackOutput.CryptoData cryptoData) {}
}
