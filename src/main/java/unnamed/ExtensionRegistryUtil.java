package unnamed;

/**
 * A util class for protobuf extension registry; there are no extensions to register.
 */
public final class ExtensionRegistryUtil {

  private ExtensionRegistryUtil() {}

  /**
   * This does nothing; the registry is left unchanged.
   */
  public static void registerAllExtensions(com.google.protobuf.w registry) {}
}
