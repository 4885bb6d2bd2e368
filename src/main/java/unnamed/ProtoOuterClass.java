package unnamed;

/**
 * Proto outer class without any extensions to register.
 */
public final class ProtoOuterClass {
  private ProtoOuterClass() {}

  /**
   * No extensions are declared here, so the registry is left unchanged.
   */
  public static void registerAllExtensions(com.google.protobuf.w registry) {}
}
