/*
 * Holder that cannot be instantiated; registerAllExtensions adds nothing to the given protobuf
 * registry.
 */
package unnamed;

public final class ExtensionRegistrarHelper {
    private ExtensionRegistrarHelper() {}

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}
}
