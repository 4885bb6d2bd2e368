/*
 * A linked queue for many producers and a single consumer. Producers append under the queue's
 * monitor, while the consumer reads without locking. The consumer node is always a spent stub, and
 * the head element lives in its successor.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;

public final class MpscLinkedQueue<E> extends BaseLinkedQueue<E> {
    public MpscLinkedQueue() {
        // Producer and consumer start on the same empty stub, so the queue begins empty, with no
        // next node.
        LinkedQueueNode<E> linkedQueueNode = new LinkedQueueNode<>();
        spProducerNode(linkedQueueNode);
        spConsumerNode(linkedQueueNode);
        linkedQueueNode.soNext(null);
    }

    @Override
    public boolean offer(E e) {
        if (e == null) {
            throw new NullPointerException("null elements not allowed");
        }
        LinkedQueueNode<E> linkedQueueNode = new LinkedQueueNode<>(e);
        // Linking the node and advancing producerNode must happen as one step. The lock stops two
        // producers from attaching to the same tail.
        synchronized (this) {
            this.producerNode.soNext(linkedQueueNode);
            this.producerNode = linkedQueueNode;
        }
        return true;
    }

    @Override
    public E peek() {
        LinkedQueueNode<E> lvNext = this.consumerNode.lvNext();
        if (lvNext != null) {
            return lvNext.lpValue();
        }
        return null;
    }

    @Override
    public E poll() {
        LinkedQueueNode<E> lvNext = this.consumerNode.lvNext();
        if (lvNext == null) {
            return null;
        }
        // The value is taken out before the node becomes the new stub, so the stub never hands the
        // same element out twice.
        E andNullValue = lvNext.getAndNullValue();
        this.consumerNode = lvNext;
        return andNullValue;
    }
}
