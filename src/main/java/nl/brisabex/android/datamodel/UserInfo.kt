/*
 * Holds the user's profile data as read from JSON and builds profile picture URLs at two sizes
 * through ImageUtils.
 */
package nl.brisabex.android.datamodel

import com.fasterxml.jackson.annotation.JsonAlias
import java.io.Serializable
import com.evtetec.android.core.utils.images.ImageUtils

/**
 * Represents the model of user info endpoint
 */
data class UserInfo(var id: String? = null,
                    var name: String? = null,
                    var email: String? = null,
                    var encryptedId: String? = null,
                    var phone: String? = null,
                    var zipCode: String? = null,
                    var oneClickOptedIn: Boolean = false,
                    var profilePicture:String? = null) : Serializable {

    /**
     * Deserialization also accepts the key activationDate for this property.
     */
    @JsonAlias("activationDate")
    var activationDateTime: String? = null

    @Suppress("DEPRECATION")
    @Deprecated("")
    var showMapOnVipEnabled : Boolean? = null

    /**
     * Returns null when no picture is set; the navigation drawer variant below asks for LARGE
     * instead of XXLARGE.
     */
    fun getProfilePictureUrlForMyProfile() : String? {
        return profilePicture?.let { ImageUtils.getImageUrl(it, ImageUtils.EpsImageSize.XXLARGE) }
    }

    fun getProfilePictureUrlForNavigationDrawer() : String? {
        return profilePicture?.let { ImageUtils.getImageUrl(it, ImageUtils.EpsImageSize.LARGE) }
    }

    fun shouldShowMapOnVip() : Boolean{
        // A null flag counts as false.
        return showMapOnVipEnabled == true
    }
}
