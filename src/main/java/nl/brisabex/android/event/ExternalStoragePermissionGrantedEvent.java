/*
 * Event reporting a permission outcome as an integer request code plus a granted flag; both are
 * set by chained setters and default to 0 and false when left unset.
 */
package nl.brisabex.android.event;

public class ExternalStoragePermissionGrantedEvent extends MpEvent {

    private int permissionCode;
    private boolean granted;

    public int getPermissionCode() {
        return permissionCode;
    }

    public boolean isGranted() {
        return granted;
    }

    public ExternalStoragePermissionGrantedEvent setGranted(boolean granted) {
        this.granted = granted;
        return this;
    }

    public ExternalStoragePermissionGrantedEvent setPermissionCode(int permissionCode) {
        this.permissionCode = permissionCode;
        return this;
    }
}
