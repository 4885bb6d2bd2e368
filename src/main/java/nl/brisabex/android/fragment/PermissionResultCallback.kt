/*
 * Receives whether a requested permission was granted.
 */
package nl.brisabex.android.fragment

interface PermissionResultCallback {
    fun onPermissionResult(granted: Boolean)
}
