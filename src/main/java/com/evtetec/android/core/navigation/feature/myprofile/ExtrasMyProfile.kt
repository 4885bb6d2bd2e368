/*
 * Extra keys that NavigationActionsMyProfile writes onto the My Profile intent.
 */
package com.evtetec.android.core.navigation.feature.myprofile

public object ExtrasMyProfile {

    public const val ACTION_TAG: String = "actionTag"
    public const val SCROLL_TO_NDFC: String = "scrollToNdfc"
}
