/*
 * Provides a protobuf extension registration hook whose body registers nothing.
 */
package unnamed;

public final class ExtensionsRegistrar {
  private ExtensionsRegistrar() {
  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
