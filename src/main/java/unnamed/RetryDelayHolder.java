/*
 * Protobuf message accessor for an optional retry delay Duration, with a presence check.
 */
package unnamed;

public interface RetryDelayHolder extends MessageOrBuilder {
    boolean hasRetryDelay();

    com.google.protobuf.Duration getRetryDelay();
}
