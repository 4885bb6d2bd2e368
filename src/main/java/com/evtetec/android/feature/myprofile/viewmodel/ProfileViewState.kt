package com.evtetec.android.feature.myprofile.viewmodel

import com.evtetec.android.core.datamodel.UserInfo

/**
 * This class represents different states of the MyProfile view.
 * View is treated as dumb, and this is the [com.evtetec.android.feature.myprofile.viewmodel.MyProfileViewModel]'s interface for it.
 */
data class ProfileViewState(
    val userInfo: UserInfo?,
    val loading: Boolean
)
