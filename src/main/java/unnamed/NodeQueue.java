/*
 * A linked queue in which a producer appends by swapping in a new producer node and then linking
 * the old node to it. The consumer reads the node after the consumer node, which serves as an
 * empty sentinel. The constructor points both ends at one sentinel, so a new queue is empty. peek
 * and poll treat a swapped but not yet linked node as present, and they wait for the link instead
 * of reporting the queue empty.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;

public final class NodeQueue<E> extends BaseLinkedQueue<E> {
    public NodeQueue() {
        LinkedQueueNode<E> linkedQueueNode = new LinkedQueueNode<E>();
        spConsumerNode(linkedQueueNode);
        xchgProducerNode(linkedQueueNode);
    }

    @Override
    public final boolean offer(E e) {
        if (e == null) {
            // Null is refused because peek and poll use a null return to mean the queue is empty.
            throw new NullPointerException("null elements not allowed");
        } else {
            LinkedQueueNode<E> linkedQueueNode = new LinkedQueueNode<E>(e);
            // The swap happens before the link. In between, readers can see a producer node that
            // the previous node does not point to yet.
            this.xchgProducerNode(linkedQueueNode).soNext(linkedQueueNode);
            return true;
        }
    }

    @Override
    public final E peek() {
        LinkedQueueNode<E> consumerNode = this.lpConsumerNode();
        LinkedQueueNode<E> nextNode = consumerNode.lvNext();
        if (nextNode != null) {
            return nextNode.lpValue();
        } else if (consumerNode != this.lvProducerNode()) {
            // a producer has swapped in its node but not linked it yet; spin until it does
            do {
                nextNode = consumerNode.lvNext();
            } while (nextNode == null);
            return nextNode.lpValue();
        } else {
            return null;
        }
    }

    @Override
    public final E poll() {
        LinkedQueueNode<E> consumerNode = this.lpConsumerNode();
        LinkedQueueNode<E> nextNode = consumerNode.lvNext();
        if (nextNode != null) {
            // The value is cleared before that node becomes the new sentinel, so the sentinel
            // never holds an element.
            E e = nextNode.getAndNullValue();
            this.spConsumerNode(nextNode);
            return e;
        } else if (consumerNode != this.lvProducerNode()) {
            // a producer has swapped in its node but not linked it yet; spin until it does
            do {
                nextNode = consumerNode.lvNext();
            } while (nextNode == null);
            E e = nextNode.getAndNullValue();
            this.spConsumerNode(nextNode);
            return e;
        } else {
            return null;
        }
    }
}
