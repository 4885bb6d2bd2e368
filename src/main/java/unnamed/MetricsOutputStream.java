/*
 * Wraps an OutputStream so that each write also keeps a running byte total in a network metric
 * builder. If the wrapped stream fails in any write, flush or close, the elapsed timer value is
 * stamped as the response-completed time, the metric is logged as an error and the same exception
 * is rethrown. On close, the final count and the request-completed time are recorded before the
 * wrapped stream is closed.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

public final class MetricsOutputStream extends OutputStream {
    NetworkMetricBuilder networkMetricBuilder;
    private final OutputStream outputStream;
    private final Timer timer;

    /**
     * -1 means nothing has been written yet; the writes treat it as 0, and close skips the payload
     * update while it is still -1.
     */
    long bytesWritten = -1;

    @Override // java.io.OutputStream
    public void write(int i) throws IOException {
        try {
            this.outputStream.write(i);
            // Example: a first single-byte write on a fresh stream gives max(-1, 0) + 1 = 1. The
            // count moves only after the wrapped write succeeds, so a failed write is never
            // counted.
            long j = Math.max(this.bytesWritten, 0L) + 1;
            this.bytesWritten = j;
            this.networkMetricBuilder.setRequestPayloadBytes(j);
        } catch (IOException e) {
            this.networkMetricBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkMetricLogger.logError(this.networkMetricBuilder);
            throw e;
        }
    }

    @Override // java.io.OutputStream
    public void write(byte[] bArr) throws IOException {
        try {
            this.outputStream.write(bArr);
            long length = Math.max(this.bytesWritten, 0L) + ((long) bArr.length);
            this.bytesWritten = length;
            this.networkMetricBuilder.setRequestPayloadBytes(length);
        } catch (IOException e) {
            this.networkMetricBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkMetricLogger.logError(this.networkMetricBuilder);
            throw e;
        }
    }

    @Override // java.io.OutputStream
    public void write(byte[] bArr, int i, int i2) throws IOException {
        try {
            this.outputStream.write(bArr, i, i2);
            // Only the length argument counts, not the offset: write(buf, 4, 10) adds 10.
            long j = Math.max(this.bytesWritten, 0L) + ((long) i2);
            this.bytesWritten = j;
            this.networkMetricBuilder.setRequestPayloadBytes(j);
        } catch (IOException e) {
            this.networkMetricBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkMetricLogger.logError(this.networkMetricBuilder);
            throw e;
        }
    }

    public MetricsOutputStream(OutputStream outputStream, NetworkMetricBuilder networkMetricBuilder, Timer timer) {
        this.outputStream = outputStream;
        this.networkMetricBuilder = networkMetricBuilder;
        this.timer = timer;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        long j = this.bytesWritten;
        if (j != -1) {
            this.networkMetricBuilder.setRequestPayloadBytes(j);
        }
        // The request-completed time is set before the wrapped close, so it is recorded even if
        // closing then fails.
        this.networkMetricBuilder.setTimeToRequestCompletedMicros(this.timer.getDurationMicros());
        try {
            this.outputStream.close();
        } catch (IOException e) {
            this.networkMetricBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkMetricLogger.logError(this.networkMetricBuilder);
            throw e;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public void flush() throws IOException {
        try {
            this.outputStream.flush();
        } catch (IOException e) {
            this.networkMetricBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkMetricLogger.logError(this.networkMetricBuilder);
            throw e;
        }
    }
}
