/*
 * Holds the single extra key for a redirect to SMB bundles.
 */
package com.evtetec.android.core.navigation.feature.smbbundles

public object ExtrasSmbBundles {
    public const val EXTRA_REDIRECT_TO_SMB_BUNDLES: String = "smbBundles"
}
