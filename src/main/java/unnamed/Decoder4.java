package unnamed;

import com.google.android.exoplayer2.decoder.DecoderException;
import androidx.annotation.Nullable;

/**
 * A decoder that decodes inputs to outputs.
 *
 * @param <I> The type of input decoded by the decoder.
 * @param <O> The type of output produced by the decoder.
 * @param <E> The type of exception thrown if a decode operation fails.
 */
public interface Decoder4<I, O, E extends DecoderException> {

    /**
     * @return The name of the decoder.
     */
    String getName();

    /**
     * Dequeues the next input buffer to be filled and returned.
     * If a new input buffer cannot be dequeued, returns null.
     *
     * @return The input buffer, which should be filled and returned using {@link #queueInputBuffer(Object)}.
     * @throws E If a decoder error has occurred.
     */
    @Nullable
    I dequeueInputBuffer() throws E;

    /**
     * Queues an input buffer for decoding.
     *
     * @param inputBuffer The input buffer to decode.
     * @throws E If a decoder error has occurred.
     */
    void queueInputBuffer(I inputBuffer) throws E;

    /**
     * Dequeues the next decoded output, if a decoded output is available. If a decoded output is
     * not available, returns {@code null}.
     *
     * @return The next decoded output buffer, or {@code null} if one is not available.
     * @throws E If a decoder error has occurred.
     */
    @Nullable
    O dequeueOutputBuffer() throws E;

    /**
     * Flushes the decoder.
     */
    void flush();

    /**
     * Releases the decoder. This method must be called when the decoder will no longer be used.
     */
    void release();
}
