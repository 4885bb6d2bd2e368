package unnamed;

public final class RoundingChecks {

  /** Throw an {@code ArithmeticException} unless {@code condition} is true. */
  public static void checkRoundingNecessary(boolean condition) {
    if (!condition) {
      // Unchecked exception, so callers need no throws clause.
      throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
    }
  }

}
