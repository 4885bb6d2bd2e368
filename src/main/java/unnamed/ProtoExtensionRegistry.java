/*
 * Holder that cannot be instantiated; its registration method adds nothing to the given registry.
 */
package unnamed;

public final class ProtoExtensionRegistry {
  private ProtoExtensionRegistry() {}

  public static void registerAllExtensions(androidx.datastore.preferences.protobuf.ExtensionRegistryLite registry) {}
}
