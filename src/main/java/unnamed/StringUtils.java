/*
 * Holds a helper that turns a null string into an empty one; the private constructor prevents
 * instances.
 */
package unnamed;

import java.util.logging.Logger;

public final class StringUtils {
  private static final Logger LOGGER = Logger.getLogger(StringUtils.class.getName());
  private static final SkipjackHolder nullHolder = new SkipjackHolder(null);

  private StringUtils() {}

  public static String orEmpty(@MaybeNullable String s) {
    return s == null ? "" : s;
  }
}
