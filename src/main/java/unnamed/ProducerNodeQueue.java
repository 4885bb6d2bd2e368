/*
 * Holds the producer node of a linked queue, with plain reads and writes through lpProducerNode
 * and spProducerNode and a volatile read through Unsafe.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;

public abstract class ProducerNodeQueue<E> extends PaddedLinkedQueue<E> {
    /**
     * The field offset is computed once at class load, and the volatile read uses it.
     */
    protected static final long P_NODE_OFFSET = UnsafeAccess2.addressOf(ProducerNodeQueue.class, "producerNode");
    protected LinkedQueueNode<E> producerNode;

    public final LinkedQueueNode<E> lpProducerNode() {
        return this.producerNode;
    }

    public final LinkedQueueNode<E> lvProducerNode() {
        return (LinkedQueueNode) UnsafeAccess2.UNSAFE.getObjectVolatile(this, P_NODE_OFFSET);
    }

    public final void spProducerNode(LinkedQueueNode<E> node) {
        this.producerNode = node;
    }
}
