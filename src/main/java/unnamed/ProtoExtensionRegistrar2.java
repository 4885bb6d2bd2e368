/*
 * Holds an empty registerAllExtensions; the private constructor prevents instances.
 */
package unnamed;

public final class ProtoExtensionRegistrar2 {

  private ProtoExtensionRegistrar2() {}

  public static void registerAllExtensions(com.google.protobuf.w registry) {
  }
}
