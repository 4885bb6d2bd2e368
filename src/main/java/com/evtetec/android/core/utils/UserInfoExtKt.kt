/*
 * Builds the navigation drawer's profile picture URL from profilePicture at the LARGE image size,
 * or null when the user has no picture.
 */
@file:JvmName("UserInfoExtKt")

package com.evtetec.android.core.utils

import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.utils.images.ImageUtils

val UserInfo.profilePictureUrlForNavigationDrawer: String?
    get() {
        return profilePicture?.let {
            ImageUtils.getImageUrl(it, ImageUtils.EpsImageSize.LARGE)
        }
    }
