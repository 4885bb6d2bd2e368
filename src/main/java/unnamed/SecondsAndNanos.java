package unnamed;

/**
 * Holds a time value as seconds and nanoseconds.
 */
public interface SecondsAndNanos extends
        ProtoMessageOrBuilder {

    /**
     * @return The seconds.
     */
    long getSeconds();

    /**
     * @return The nanos.
     */
    int getNanos();
}
