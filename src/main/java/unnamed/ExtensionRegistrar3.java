/*
 * Non-instantiable static hook that adds nothing to the given protobuf registry.
 */
package unnamed;

public final class ExtensionRegistrar3 {
  private ExtensionRegistrar3() {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
