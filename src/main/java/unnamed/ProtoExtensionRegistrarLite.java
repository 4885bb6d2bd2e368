/*
 * Holds an empty registerAllExtensions; the private constructor prevents instances.
 */
package unnamed;

public final class ProtoExtensionRegistrarLite {

  private ProtoExtensionRegistrarLite() {}

  public static void registerAllExtensions(com.google.protobuf.w registry) {
  }
}
