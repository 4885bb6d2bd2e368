/*
 * Test assumption helpers: each failing check throws AssumptionViolatedException, with or without
 * a message, and most checks go through a Hamcrest matcher.
 */
package unnamed;

import java.util.Arrays;

import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;

public class Assume {
  @Deprecated
  public Assume() {}

  public static void assumeTrue(boolean b) {
    assumeThat(b, CoreMatchers.is(true));
  }

  public static void assumeFalse(boolean b) {
    assumeThat(b, CoreMatchers.is(false));
  }

  /**
   * Throws directly on false instead of building a matcher; assumeFalse with a message reuses this
   * by negating its argument.
   */
  public static void assumeTrue(String message, boolean b) {
    if (!b) {
      throw new AssumptionViolatedException(message);
    }
  }

  public static void assumeFalse(String message, boolean b) {
    assumeTrue(message, !b);
  }

  public static void assumeNoException(Throwable e) {
    assumeThat(e, CoreMatchers.nullValue());
  }

  public static void assumeNoException(String message, Throwable e) {
    assumeThat(message, e, CoreMatchers.nullValue());
  }

  public static void assumeNotNull(Object... objects) {
    // Checks the array reference first, so a null varargs array fails the assumption before
    // Arrays.asList is reached; an empty array passes both checks.
    assumeThat(objects, CoreMatchers.notNullValue());
    assumeThat(Arrays.asList(objects), CoreMatchers.everyItem(CoreMatchers.notNullValue()));
  }

  public static <T> void assumeThat(T actual, Matcher<T> matcher) {
    if (!matcher.matches(actual)) {
      throw new AssumptionViolatedException(actual, matcher);
    }
  }

  public static <T> void assumeThat(String message, T actual, Matcher<T> matcher) {
    if (!matcher.matches(actual)) {
      throw new AssumptionViolatedException(message, actual, matcher);
    }
  }


}
