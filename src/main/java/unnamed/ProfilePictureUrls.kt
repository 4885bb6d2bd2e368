package unnamed

import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.utils.images.ImageUtils

/**
 * Sized urls of a user's profile picture.
 */
object ProfilePictureUrls {
    /**
     * Null without a profile picture; uses the LARGE size.
     */
    fun getProfilePictureUrlForNavigationDrawer(userInfo: UserInfo): String? =
        userInfo.profilePicture?.let { ImageUtils.getImageUrl(it, ImageUtils.EpsImageSize.LARGE) }
}
