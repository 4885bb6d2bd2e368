/*
 * Compile-time constants for a non-debug release build; javac inlines them into any code that
 * reads them.
 */
package unnamed;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.adyen.checkout.ui.core";
  public static final String BUILD_TYPE = "release";
  public static final String CHECKOUT_VERSION = "5.2.0";
}
