/*
 * Compresses bytes written to it with a java.util.zip.Deflater and appends the compressed output
 * to the buffer of a wrapped BufferedSink. write gives each source segment to the deflater and
 * drains its output through deflate. flush drains in sync-flush mode, then flushes the sink. close
 * finishes the stream, ends the deflater and closes the sink, and the closed flag makes any later
 * close return at once.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;
import okio.BufferedSink;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nDeflaterSink.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeflaterSink.kt\nokio/DeflaterSink\n+ 2 Util.kt\nokio/-SegmentedByteString\n*L\n1#1,163:1\n86#2:164\n*S KotlinDebug\n*F\n+ 1 DeflaterSink.kt\nokio/DeflaterSink\n*L\n58#1:164\n*E\n"})
public final class DeflaterSink implements Sink {

    @NonNull
    private final Deflater deflater;

    @NonNull
    private final BufferedSink sink;
    private boolean closed;

    public DeflaterSink(@NonNull BufferedSink bufferedSink, @NonNull Deflater deflater) {
        Intrinsics.checkNotNullParameter(bufferedSink, "sink");
        Intrinsics.checkNotNullParameter(deflater, "deflater");
        this.sink = bufferedSink;
        this.deflater = deflater;
    }

    public DeflaterSink(@NonNull Sink sink, @NonNull Deflater deflater) {
        this(Okio.buffer(sink), deflater);
    }

    // Loops until the deflater reports needsInput; a pass that yields zero bytes while input
    // remains simply retries. Mode 2 is Deflater.SYNC_FLUSH, which forces out all pending output.
    private final void deflate(boolean syncFlush) {
        Segment segment;
        int deflatedBytes;
        Buffer2 buffer = this.sink.getBuffer();
        while (true) {
            segment = buffer.writableSegment$okio(1);
            try {
                if (syncFlush) {
                    Deflater deflater = this.deflater;
                    byte[] data = segment.data;
                    int limit = segment.limit;
                    deflatedBytes = deflater.deflate(data, limit, 8192 - limit, 2);
                } else {
                    Deflater deflater2 = this.deflater;
                    byte[] data2 = segment.data;
                    int limit2 = segment.limit;
                    deflatedBytes = deflater2.deflate(data2, limit2, 8192 - limit2);
                }
            } catch (NullPointerException e) {
                // A Deflater used after end() throws NullPointerException, which is reported here
                // as an IOException.
                throw rethrow(new IOException("Deflater already closed", e));
            }
            if (deflatedBytes > 0) {
                // The segment limit and the buffer size grow together, then any segments that are
                // now full are written out.
                segment.limit += deflatedBytes;
                buffer.setSize$okio(buffer.size() + deflatedBytes);
                this.sink.emitCompleteSegments();
            } else if (this.deflater.needsInput()) {
                break;
            }
        }
        // The last writable segment may have received nothing, so it is popped and recycled rather
        // than left empty in the buffer.
        if (segment.pos == segment.limit) {
            buffer.head = segment.pop();
            SegmentPool.recycle(segment);
        }
    }

    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        // Each of finish, end and sink close is attempted even if an earlier one threw; only the
        // first error is rethrown, after closed is set.
        Throwable error = null;
        try {
            finishDeflate$okio();
        } catch (Throwable finishError) {
            error = finishError;
        }
        try {
            this.deflater.end();
        } catch (Throwable endError) {
            if (error == null) {
                error = endError;
            }
        }
        try {
            this.sink.close();
        } catch (Throwable closeError) {
            if (error == null) {
                error = closeError;
            }
        }
        this.closed = true;
        if (error != null) {
            throw rethrow(error);
        }
    }

    public final void finishDeflate$okio() {
        // finish() marks the end of input, so the drain that follows writes the remaining
        // compressed data.
        this.deflater.finish();
        deflate(false);
    }

    public void flush() throws IOException {
        deflate(true);
        this.sink.flush();
    }

    @NonNull
    public Timeout timeout() {
        return this.sink.timeout();
    }

    @NonNull
    public String toString() {
        return "DeflaterSink(" + this.sink + ')';
    }

    public void write(@NonNull Buffer2 source, long byteCount) throws IOException {
        int toDeflate;
        Intrinsics.checkNotNullParameter(source, "source");
        OkioUtil.checkOffsetAndCount(source.size(), 0L, byteCount);
        while (byteCount > 0) {
            Segment currentSegment = source.head;
            Intrinsics.checkNotNull(currentSegment);
            // Example: asking for 9000 bytes from segments holding 8192 and 1808 bytes deflates
            // 8192 and recycles the first segment, then deflates 808 and advances the second
            // segment's pos by 808.
            toDeflate = (int) Math.min(byteCount, currentSegment.limit - currentSegment.pos);
            this.deflater.setInput(currentSegment.data, currentSegment.pos, toDeflate);
            // deflate returns only once the deflater needs input, so this segment's bytes are
            // consumed before the segment is advanced or recycled.
            deflate(false);
            long size = source.size();
            source.setSize$okio(size - toDeflate);
            currentSegment.pos += toDeflate;
            if (currentSegment.pos == currentSegment.limit) {
                source.head = currentSegment.pop();
                SegmentPool.recycle(currentSegment);
            }
            byteCount -= toDeflate;
        }
    }

    // Throws a checked exception without declaring it, as the Kotlin code does.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
