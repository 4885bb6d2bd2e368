/*
 * Gathers the SYI flow's locale strings, user details, ad settings and feature flags behind one
 * class, so callers don't touch the underlying stores. Every property reads through on each
 * access, so values stay current with the stores. Writes go straight back to hzSettings or
 * hzUserSettings. The only value computed here is the session id.
 */
package com.evtetec.android.feature.syi

import android.util.Base64
import androidx.lifecycle.LiveData
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.utils.getBytes
import java.util.UUID
import nl.brisabex.android.config.MonolithConfig

@OpenForTesting
public class Syi2Settings(
    private val hzSettings: HzSettings,
    private val hzUserSettings: HzUserSettings,
    private val monolithConfig: MonolithConfig,
) {
    /**
     * Looked up from translated string resources on every read, so a language change shows up on
     * the next access.
     */
    public val mainLocale: String
        get() = BaseApplication.stringProvider.getTranslatedString(com.evtetec.android.core.appresources.R.string.locale)

    public val secondLocale: String
        get() = BaseApplication.stringProvider.getTranslatedString(com.evtetec.android.core.appresources.R.string.altLocale)

    public val currentEncryptedUserId: String?
        get() = hzUserSettings.currentEncryptedUserId

    public val postCode: String?
        get() = hzUserSettings.getPostcodeForSyi()

    public val userId: String?
        get() = hzUserSettings.currentUserId

    public val email: String?
        get() = hzUserSettings.currentUserEmail

    public val userName: String?
        get() = hzUserSettings.currentUserName

    public fun setSYIAdPhoneNumberSetting(showPhoneNumber: Boolean) {
        hzSettings.SYIAdPhoneNumberSetting = showPhoneNumber
    }

    public fun getSYIAdPhoneNumberSetting(): Boolean = hzSettings.SYIAdPhoneNumberSetting

    /**
     * A null or empty current user id both count as logged out.
     */
    public fun isUserLoggedIn(): Boolean {
        val userId = hzUserSettings.currentUserId
        return !userId.isNullOrEmpty()
    }

    public fun isUserLoggedInLiveData(): LiveData<Boolean> = hzUserSettings.isUserLoggedInLiveData

    public fun setPostcode(postcode: String?) {
        hzUserSettings.setPostcodeFromSyi(postcode)
    }

    /**
     * A fresh random UUID on every call, Base64-encoded with URL-safe characters, no line break
     * and no trailing '=' padding, so the id can be put in a URL as is.
     */
    public fun newSessionId(): String = Base64.encodeToString(
        UUID.randomUUID().getBytes(),
        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING,
    )

    public fun isWhatsAppOnBoardingCompleted(): Boolean = hzSettings.isWhatsAppOnBoardingCompleted

    /**
     * Delegates to monolithConfig rather than to the user or app settings used elsewhere in this
     * class.
     */
    public fun isBarcodesDisabled(): Boolean = monolithConfig.isBarcodesDisabled()
}
