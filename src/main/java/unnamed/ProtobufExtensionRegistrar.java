/*
 * No-op: registers no extensions into the protobuf-lite registry.
 */
package unnamed;

public final class ProtobufExtensionRegistrar {
  private ProtobufExtensionRegistrar() {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}
}
