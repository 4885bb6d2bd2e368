/*
 * Unbounded linked queue. Producers append by atomically swapping the producer pointer to a new
 * node and then linking the old tail to it. The consumer side advances its own pointer with plain
 * reads and writes. Because swap and link are separate steps, peek and poll can see the tail moved
 * before the link appears, and then spin until it does.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;

public final class LinkedQueue<E> extends LinkedQueueBase<E> {
    public LinkedQueue() {
        // Both pointers start on one shared empty node, so the queue reads as empty while they are
        // equal.
        LinkedQueueNode<E> node = new LinkedQueueNode<>();
        this.consumerNode = node;
        xchgProducerNode(node);
    }

    @Override
    public final boolean offer(E e) {
        if (e != null) {
            LinkedQueueNode<E> node = new LinkedQueueNode<>(e);
            // The swap reserves the tail slot first and the old tail's next is set only
            // afterwards; that gap is what peek and poll wait out.
            xchgProducerNode(node).soNext(node);
            return true;
        }
        // Null cannot be stored because peek and poll return null to report an empty queue.
        throw new NullPointerException("null elements not allowed");
    }

    @Override
    public final E peek() {
        LinkedQueueNode<E> node = this.consumerNode;
        LinkedQueueNode<E> next = node.lvNext();
        if (next != null) {
            return next.lpValue();
        }
        if (node != lvProducerNode()) {
            // A producer has swapped in a node but not linked it yet; wait for the link.
            do {
                next = node.lvNext();
            } while (next == null);
            return next.lpValue();
        }
        return null;
    }

    @Override
    public final E poll() {
        // The consumer node is an already consumed sentinel; the first live element sits in its
        // next node.
        LinkedQueueNode<E> consumer = lpConsumerNode();
        LinkedQueueNode<E> next = consumer.lvNext();
        LinkedQueueNode<E> nextNode;
        if (next != null) {
            // The value is cleared as this node becomes the new sentinel, so the queue keeps no
            // reference to the returned element.
            E value = next.getAndNullValue();
            spConsumerNode(next);
            return value;
        } else if (consumer == lvProducerNode()) {
            return null;
        } else {
            // A producer has swapped in a node but not linked it yet; wait for the link.
            do {
                nextNode = consumer.lvNext();
            } while (nextNode == null);
            E value = nextNode.getAndNullValue();
            this.consumerNode = nextNode;
            return value;
        }
    }

    /**
     * Retries the compare-and-swap until this call installs its node, then returns the tail it
     * replaced so the caller can link it.
     */
    public final LinkedQueueNode<E> xchgProducerNode(LinkedQueueNode<E> node) {
        LinkedQueueNode<E> producer;
        do {
            producer = this.producerNode;
        } while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, ProducerNodeRef.P_NODE_OFFSET, producer, node));
        return producer;
    }
}
