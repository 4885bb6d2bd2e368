package unnamed;

/**
 * Factory that creates a transport given data necessary to produce an event.
 */
public interface TransportFactory {

    /**
     * Returns a transport instance for the given wire encoding.
     *
     * @param name representing the destination of the messages.
     * @param type Refers to the payload of the message, used as a type information.
     * @param wireEncoding the encoding of the payload.
     * @param transformer transform an instance of type T into the bytes transferred over the wire
     * @return Object implementing {@link MessageScheduler} for the given wire encoding.
     */
    <T> MessageScheduler<T> getTransport(
            String name, Class<T> type, Encoding wireEncoding, Transformer<T, byte[]> transformer);

    /**
     * Returns a transport instance without an explicit {@link Encoding}.
     *
     * @param name representing the destination of the messages.
     * @param type Refers to the payload of the message, used as a type information.
     * @param transformer transform an instance of type T into the bytes transferred over the wire
     * @return Object implementing {@link MessageScheduler}.
     */
    @java.lang.Deprecated
    <T> MessageScheduler<T> getTransport(
            String name, Class<T> type, Transformer<T, byte[]> transformer);

}
