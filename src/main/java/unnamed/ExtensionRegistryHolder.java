/*
 * Holder that cannot be instantiated; its registerAllExtensions adds nothing to the registry it is
 * given.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistryHolder {
    private ExtensionRegistryHolder() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
