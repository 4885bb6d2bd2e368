/*
 * An empty protobuf extension registration point: registerAllExtensions leaves the given registry
 * untouched.
 */
package unnamed;

public final class ExtensionRegistrar4 {

  private ExtensionRegistrar4() {
  }

  public static void registerAllExtensions(androidx.datastore.preferences.protobuf.ExtensionRegistryLite registry) {
    // no extensions to register
  }
}
