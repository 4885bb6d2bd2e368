/*
 * Holds a registerAllExtensions hook that adds nothing to the registry it is given; it cannot be
 * instantiated.
 */
package unnamed;

public final class EmptyProtoExtensions {
    private EmptyProtoExtensions() {
    }

    public static void registerAllExtensions(com.google.protobuf.w registry) {
    }
}
