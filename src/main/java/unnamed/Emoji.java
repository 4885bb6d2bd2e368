/*
 * String constants written as UTF-16 escapes. CLOUD and CONSTRUCTION end with a space and the
 * other three do not, so text appended after those three needs its own spacing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Emoji {

  public static final @NotNull Emoji INSTANCE = new Emoji();

  private Emoji() {
  }

  public static final @NotNull String CLOUD = "\u2601\uFE0F ";
  public static final @NotNull String CONSTRUCTION = "\uD83C\uDFD7 ";
  public static final @NotNull String SIREN = "\uD83D\uDEA8";
  public static final @NotNull String FLOPPY = "\uD83D\uDCBE";
  public static final @NotNull String BRAIN = "\uD83E\uDDE0";
}
