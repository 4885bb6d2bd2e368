/*
 * Holds one private constant, the versioned messaging path string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class MessagingConstants {
  @NotNull
  private static final String MESSAGING_BFF = "messaging/v1";
}
