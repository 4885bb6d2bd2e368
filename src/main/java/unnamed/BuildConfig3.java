/*
 * Build constants marking a release build with debugging off, plus the library version and package
 * name.
 */
package unnamed;

public final class BuildConfig3 {
	public static final String BUILD_TYPE = "release";
	public static final boolean DEBUG = false;
	public static final String CHECKOUT_VERSION = "5.2.0";
	public static final String LIBRARY_PACKAGE_NAME = "com.adyen.checkout.cse";
}
