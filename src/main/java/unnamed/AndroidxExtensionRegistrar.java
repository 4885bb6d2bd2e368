/*
 * No-op: registers no extensions into the datastore protobuf-lite registry.
 */
package unnamed;

public final class AndroidxExtensionRegistrar {
  private AndroidxExtensionRegistrar() {}

  public static void registerAllExtensions(androidx.datastore.preferences.protobuf.ExtensionRegistryLite registry) {}
}
