/*
 * Reads the current producer and consumer index positions as long values.
 */
package unnamed;

public interface ProducerConsumerIndexes {
    long currentConsumerIndex();

    long currentProducerIndex();
}
