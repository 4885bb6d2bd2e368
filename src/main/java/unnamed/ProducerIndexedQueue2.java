/*
 * Keeps a volatile producer index for an array queue. Reads are volatile, while writes go through
 * an ordered store addressed by the field's offset.
 */
package unnamed;

public abstract class ProducerIndexedQueue2<E> extends IndexedArrayQueue<E> {
  protected final static long P_INDEX_OFFSET = UnsafeAccess2.addressOf(ProducerIndexedQueue2.class, "producerIndex");

  private volatile long producerIndex;
  public ProducerIndexedQueue2(int size) {
    super(size);
  }

  public final long lvProducerIndex() { return producerIndex; }

  @Override
  public final void soTail(long newVal) { UnsafeAccess2.UNSAFE.putOrderedLong(this, P_INDEX_OFFSET, newVal); }

}
