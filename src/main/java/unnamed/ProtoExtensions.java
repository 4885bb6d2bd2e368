/*
 * Registers no extensions: the registry passed in stays unchanged.
 */
package unnamed;

public final class ProtoExtensions {
    private ProtoExtensions() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
