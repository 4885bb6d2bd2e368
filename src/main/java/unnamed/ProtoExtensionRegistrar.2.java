package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoExtensionRegistrar {
    private ProtoExtensionRegistrar() {
    }

    /**
     * Does nothing, so any registry, even null, is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
