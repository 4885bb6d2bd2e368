package unnamed;

public final class ProtoExtensions {
    private ProtoExtensions() {
    }

    /**
     * This file declares no extensions, so the registry is left as is.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {

    }

}
