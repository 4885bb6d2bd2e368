/*
 * Reads a series of streams back to back. The constructor opens the first source. Whenever the
 * open stream reports end-of-stream, advance closes it and opens the next one from the iterator. A
 * null in means every source is used up.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import androidx.compose.runtime.Stable;

/**
 * Reads the streams opened from each source of an iterator one after another, as if they were a
 * single stream.
 */
@AnnotationTargetMarker
@Stable
@NonnullByDefault
public final class ConcatenatedInputStream extends InputStream {

    /**
     * Null once all sources are used up, or after close.
     */
    @MaybeNullable
    private InputStream in;
    private Iterator<? extends StreamSource> it;

    @Override
    public int read() throws IOException {
        // Loops because a newly opened stream may itself be empty, so each -1 moves on until a
        // byte arrives or no source remains.
        while (true) {
            InputStream _in = this.in;
            if (_in == null) {
                return -1;
            }
            int result = _in.read();
            if (result != -1) {
                return result;
            }
            advance();
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        ArgumentChecks.checkNotNull(b);
        while (true) {
            InputStream _in = this.in;
            if (_in == null) {
                return -1;
            }
            // One call never crosses into the next stream, so it can return fewer than len bytes
            // even when later sources hold more.
            int result = _in.read(b, off, len);
            if (result != -1) {
                return result;
            }
            advance();
        }
    }

    public ConcatenatedInputStream(Iterator<? extends StreamSource> it) throws IOException {
        this.it = ArgumentChecks.checkNotNull(it);
        advance();
    }

    private void advance() throws IOException {
        // Closing first sets in to null, so if the iterator has no more sources, in stays null.
        close();
        if (it.hasNext()) {
            in = it.next().openStream();
        }
    }

    @Override
    public int available() throws IOException {
        InputStream _in = this.in;
        if (_in == null) {
            return 0;
        }
        return _in.available();
    }

    @Override
    public void close() throws IOException {
        InputStream _in = this.in;
        if (_in != null) {
            try {
                _in.close();
            } finally {
                this.in = null;
            }
        }
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public long skip(long n) throws IOException {
        InputStream _in = this.in;
        if (_in == null || n <= 0) {
            return 0;
        }
        long skipped = _in.skip(n);
        if (skipped != 0L) {
            return skipped;
        }

        // Nothing was skipped: read one byte, which also moves on to the next stream if needed.
        if (read() == -1) {
            return 0;
        }
        // read may have opened a new stream, so in is fetched again. The byte just read counts as
        // one skipped: for n=5 the result is 1 plus up to 4.
        return this.in.skip(n - 1) + 1;
    }
}
