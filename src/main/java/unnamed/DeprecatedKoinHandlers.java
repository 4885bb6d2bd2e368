package unnamed;

public final class DeprecatedKoinHandlers {
  /**
   * Empty holder that exists only to carry the deprecation notice.
   */
  @Deprecated(message = "KoinContextHandler is deprecated. Now use GlobalContext")
  public static void KoinContextHandler$annotations() {
  }
}
