/*
 * Builds the My Profile intent with its action tag; the Ndfc variant reuses it and adds a flag.
 */
package com.evtetec.android.core.navigation.feature.myprofile

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions

public object NavigationActionsMyProfile {

    public fun openMyProfile(actionTag: String): Intent =
        Intent(MY_PROFILE_ACTION).apply {
            `package` = NavigationActions.packageName
            putExtra(ExtrasMyProfile.ACTION_TAG, actionTag)
        }

    /**
     * Only this variant sets SCROLL_TO_NDFC, and it always sets it to true.
     */
    public fun openMyProfileForNdfc(actionTag: String): Intent =
        openMyProfile(actionTag).apply {
            putExtra(ExtrasMyProfile.SCROLL_TO_NDFC, true)
        }
}
