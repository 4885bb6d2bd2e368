package unnamed;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface DoNotMockTypeChecker {
  /**
   * Checks {@code runtimeClass} for a do-not-mock violation.
   */
  String checkTypeForDoNotMockViolation(Class<?> runtimeClass);
}
