/*
 * Holds the result of a permission request: whether it was granted and its request code. Both
 * setters return this so calls can chain. Fields left unset stay false and 0.
 */
package com.evtetec.android.core.eventbus;

import androidx.annotation.NonNull;

public class ExternalStoragePermissionGrantedEvent extends MpEvent {

    private boolean granted;
    private int permissionCode;

    public int getPermissionCode() {
        return permissionCode;
    }

    public boolean isGranted() {
        return granted;
    }

    @NonNull
    public ExternalStoragePermissionGrantedEvent setGranted(boolean granted) {
        this.granted = granted;
        return this;
    }

    @NonNull
    public ExternalStoragePermissionGrantedEvent setPermissionCode(int permissionCode) {
        this.permissionCode = permissionCode;
        return this;
    }

}
