/*
 * Builds the Intent for the SMB bundles screen, which carries no extras and is limited to
 * NavigationActions.packageName.
 */
package com.evtetec.android.core.navigation.feature.smbbundles

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions
import kotlin.jvm.JvmStatic

object NavigationActionsSmbBundles {

    @JvmStatic
    fun openSmbBundles(): Intent {
        return Intent(SMB_BUNDLES_ACTION).setPackage(NavigationActions.packageName)
    }
}
