/*
 * Picks a matcher's description: its own toString when any class from it up to, but not including,
 * Object declares one, otherwise its decamelized simple class name, or an empty name for synthetic
 * classes.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ToStringHelper {

  private ToStringHelper() {}

  public static String toString(ArgumentMatcher<?> matcher) {
    for (Class<?> clazz = matcher.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
      for (Method method : clazz.getDeclaredMethods()) {
        if (ObjectMethodsGuru.isToStringMethod(method)) {
          return matcher.toString();
        }
      }
    }
    Class<?> clazz = matcher.getClass();
    String className = clazz.isSynthetic() ? "" : clazz.getSimpleName();
    return StringUtil.decamelizeMatcherName(className);
  }
}
