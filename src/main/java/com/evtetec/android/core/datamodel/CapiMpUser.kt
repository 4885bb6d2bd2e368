package com.evtetec.android.core.datamodel

import java.io.Serializable

class CapiMpUser : MpUser, Serializable {
    var id: String? = null
    override var profilePicture: MpPicture? = null
    override var phone: String? = null
    override var address: AdAddress? = null
    override var nickname: String? = null
    override var email: String? = null
    override var encryptedId: String? = null

    /**
     * Only a non-empty large image counts; a null picture or large gives false.
     */
    override fun hasProfilePicture() = profilePicture?.large?.isNotEmpty() ?: false

    override fun hasResponseData() = false

    override fun getResponseData(): MpUser.ResponseDataInfo? = null

    override fun isSavingSellerEnabled() = false

    override fun setSavingSellerEnabled(enabled: Boolean) = Unit

    /**
     * Alias for id; reads and writes go to the same field.
     */
    override var userId: String?
        get() = id
        set(value) {
            id = value
        }

    override fun isVerified() = false

    override fun setVerified(verified: Boolean) = Unit

    /**
     * Asking requires a non-empty email; a null email gives false.
     */
    override fun isAsqAllowed() = email?.isNotEmpty() ?: false

    override fun getActiveSinceLabel(): String? = null

    override fun isPhoneNumberHidden() = false

    override fun isSavedForUser() = false

    /**
     * Every instance reports the fixed BASIC package.
     */
    override fun getDealerPackage(): String = "BASIC"

    /**
     * Always reads null; assigned values are discarded.
     */
    override var sellerKycState: KycState?
        get() = null
        set(value) {}
}
