package unnamed;

public final class DeprecatedKoinHandlers {
  /**
   * Empty holder that exists only to carry the deprecation notice.
   *
   * @deprecated KoinContextHandler is deprecated. Now use GlobalContext
   */
  @java.lang.Deprecated
  public static void KoinContextHandler$annotations() {
  }
}
