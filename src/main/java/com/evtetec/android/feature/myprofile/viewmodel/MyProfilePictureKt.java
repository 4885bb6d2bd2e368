/*
 * Extension-style helper that turns a user's stored profile picture value into the image URL for
 * the own-profile screen, requested at the XXLARGE size.
 */
package com.evtetec.android.feature.myprofile.viewmodel;

import com.evtetec.android.core.datamodel.UserInfo;
import com.evtetec.android.core.utils.images.ImageUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MyProfilePictureKt {
    @Nullable
    public static final String getProfilePictureUrlForMyProfile(@NonNull UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "<this>");
        String profilePicture = userInfo.getProfilePicture();
        // A user with no picture gets null instead of a URL.
        return profilePicture != null ? ImageUtils.getImageUrl(profilePicture, ImageUtils.EpsImageSize.XXLARGE) : null;
    }
}
