/*
 * Callback interface for three ad actions: edit, open ad features and share.
 */
package nl.brisabex.android.features.placing

interface DialogOnVipListener {
    fun editAd()
    fun openAdFeatures()
    fun shareAd()
}
