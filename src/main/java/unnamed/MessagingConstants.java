package unnamed;

public final class MessagingConstants {
  /**
   * A relative path with a version segment and no leading or trailing slash.
   */
  @fqa
  private static final String MESSAGING_BFF = "messaging/v1";
}
