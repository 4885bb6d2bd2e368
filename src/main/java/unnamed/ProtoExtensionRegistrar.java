package unnamed;

public final class ProtoExtensionRegistrar {

  /**
   * Not instantiable; only the static method is used.
   */
  private ProtoExtensionRegistrar() {}

  /** No extensions are declared here, so nothing is registered. */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}
}
