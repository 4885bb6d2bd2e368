/*
 * Offers a protobuf extension registration hook that adds no extensions.
 */
package unnamed;

public final class ProtoExtensions2 {
    private ProtoExtensions2() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
