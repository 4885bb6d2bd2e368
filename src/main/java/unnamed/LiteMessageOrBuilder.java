/*
 * Declares a getter for the default instance and an initialization check.
 */
package unnamed;

public interface LiteMessageOrBuilder {
    kotlin.reflect.jvm.internal.impl.protobuf.k getDefaultInstanceForType();

    boolean isInitialized();
}
