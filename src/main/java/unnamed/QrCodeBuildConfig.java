/*
 * Build-time constants for the QR code checkout library: a release build with debugging off, plus
 * its version and package name.
 */
package unnamed;

public final class QrCodeBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String CHECKOUT_VERSION = "5.2.0";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.adyen.checkout.qrcode";
}
