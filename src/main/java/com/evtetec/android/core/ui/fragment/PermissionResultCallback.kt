package com.evtetec.android.core.ui.fragment

/**
 *  Callback when user select one of the options in permission
 */
interface PermissionResultCallback {
    /**
     * Receives true only when the requested permission was granted.
     */
    fun onPermissionResult(granted: Boolean)
}
