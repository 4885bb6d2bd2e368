package unnamed;

/**
 * Both bounds are optional; check hasHigh or hasLow before reading either.
 */
public interface HighLowRange extends ProtoMessageOrBuilder {

    /**
     * @return Whether the high field is set.
     */
    boolean hasHigh();

    /**
     * @return The high.
     */
    RangeValue getHigh();

    /**
     * @return Whether the low field is set.
     */
    boolean hasLow();

    /**
     * @return The low.
     */
    RangeValue getLow();
}
