/*
 * Offers a protobuf extension registration hook whose body registers nothing.
 */
package unnamed;

public final class ExtensionRegistryHelper {
    private ExtensionRegistryHelper() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
