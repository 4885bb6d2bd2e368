/*
 * Extends BaseQueue with producer-side state: buffer, mask, look-ahead position and step.
 */
package unnamed;

public abstract class BaseProducerQueue<E> extends BaseQueue<E> {

    protected E[] producerBuffer;

    protected long producerMask;

    protected long producerLookAhead;

    protected int producerLookAheadStep;
}
