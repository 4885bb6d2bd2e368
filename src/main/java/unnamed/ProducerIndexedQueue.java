/*
 * Adds producer-side index fields to the circular array queue, plus a lookup of producerIndex
 * through UnsafeAccess2 that subclasses can use.
 */
package unnamed;

public abstract class ProducerIndexedQueue<E> extends CircularArrayQueue<E> {
    /**
     * Computed once at class load. The string must match the producerIndex field name declared
     * below.
     */
    protected static final long P_INDEX_OFFSET = UnsafeAccess2.addressOf(ProducerIndexedQueue.class, "producerIndex");
    protected long producerIndex;
    protected long producerLookAhead;

    public ProducerIndexedQueue(int capacity) {
        super(capacity);
    }

}
