package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CodePointAppender {

  /**
   * Append code point X.
   *
   * @param b
   *          the string builder to append to
   * @param codePoint
   *          the code point
   * @return the string builder
   */
  @NotNull
  public static StringBuilder appendCodePointX(@NotNull final StringBuilder b,
      final int codePoint) {
    // Code points above U+FFFF add two chars. Invalid ones throw IllegalArgumentException.
    return b.appendCodePoint(codePoint);
  }
}
