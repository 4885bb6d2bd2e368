/*
 * Compile-time constants describing a release build of a library, with debugging switched off.
 */
package unnamed;

public final class BuildInfo {
  public static final String BUILD_TYPE = "release";
  public static final String CHECKOUT_VERSION = "5.2.0";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.adyen.checkout.sessions.core";
}
