/*
 * Holds one request code, 1, for permission requests.
 */
package unnamed;

public final class PermissionRequestCodes {
    public static final int PERMISSION_REQUEST_CODE = 1;
}
