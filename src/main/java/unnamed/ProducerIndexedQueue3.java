/*
 * Adds a cached producer index to ArrayQueueBase, stored in a volatile field that the lv method
 * reads and the sv method writes with volatile semantics.
 */
package unnamed;

public abstract class ProducerIndexedQueue3<E> extends ArrayQueueBase<E> {

    private volatile long producerIndexCache;

    public ProducerIndexedQueue3(int capacity) {
        super(capacity);
    }

    public final long lvProducerIndexCache() {
        return producerIndexCache;
    }

    public final void svProducerIndexCache(long newValue) {
        producerIndexCache = newValue;
    }
}
