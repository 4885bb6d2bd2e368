package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * Stream that is always ready and holds no samples.
 */
public final class EmptySampleStream implements SampleStream {
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        // Every read reports end of stream: flag 4 is the end-of-stream buffer flag, and -4 means
        // a buffer was read.
        buffer.setFlags(4);
        return -4;
    }

    @Override
    public int skipData(long positionUs) {
        // Nothing is ever skipped.
        return 0;
    }
}
