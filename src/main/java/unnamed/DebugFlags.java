package unnamed;

/**
 * DEBUG is a constant false, so guarded blocks can be dropped at compile time.
 */
public class DebugFlags {

  /**
   * Shorthand debug mode for easier access.
   *
   * <p>Any debugging-only code should use this form:
   *
   * <pre>
   *   if (DEBUG) {
   *     // My DEBUG code.
   *   }
   * </pre>
   */
  static final boolean DEBUG = false;
}
