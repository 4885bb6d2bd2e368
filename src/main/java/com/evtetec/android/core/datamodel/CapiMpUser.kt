/*
 * Implements MpUser mostly as a plain holder. The id, profile picture, phone, address, nickname,
 * email and encrypted id are stored and returned as given. The remaining capabilities return fixed
 * answers, and their setters discard their input. The derived checks read only the stored fields,
 * so their results change only through the matching setters.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable

class CapiMpUser : MpUser, Serializable {
    /**
     * This public field is also read and written through getUserId and setUserId.
     */
    var id: String? = null
    private var profilePicture: MpPicture? = null
    private var phone: String? = null
    private var address: AdAddress? = null
    private var nickname: String? = null
    private var email: String? = null
    private var encryptedId: String? = null

    override fun getProfilePicture() = profilePicture
    override fun setProfilePicture(profilePicture: MpPicture?) { this.profilePicture = profilePicture }
    override fun getPhone() = phone
    override fun setPhone(phone: String?) { this.phone = phone }
    override fun getAddress() = address
    override fun setAddress(adAddress: AdAddress?) { address = adAddress }
    override fun getNickname() = nickname
    override fun setNickname(nickname: String?) { this.nickname = nickname }
    override fun getEmail() = email
    override fun setEmail(email: String?) { this.email = email }
    override fun getEncryptedId() = encryptedId
    override fun setEncryptedId(encryptedId: String?) { this.encryptedId = encryptedId }

    /**
     * True only when a picture is set and its large value is non-empty; a null picture or a null
     * large value gives false.
     */
    override fun hasProfilePicture() = profilePicture?.large?.isNotEmpty() ?: false

    override fun hasResponseData() = false

    override fun getResponseData(): MpUser.ResponseDataInfo? = null

    override fun isSavingSellerEnabled() = false

    /**
     * Ignores the argument, so isSavingSellerEnabled stays false.
     */
    override fun setSavingSellerEnabled(enabled: Boolean) = Unit

    override fun getUserId() = id

    override fun setUserId(userId: String?) {
            id = userId
        }

    override fun isVerified() = false

    /**
     * Ignores the argument, so isVerified always returns false.
     */
    override fun setVerified(verified: Boolean) = Unit

    /**
     * Requires a non-empty email; both null and "" give false.
     */
    override fun isAsqAllowed() = email?.isNotEmpty() ?: false

    override fun getActiveSinceLabel(): String? = null

    override fun isPhoneNumberHidden() = false

    override fun isSavedForUser() = false

    /**
     * Every instance reports the BASIC dealer package.
     */
    override fun getDealerPackage(): String = "BASIC"

    override fun getSellerKycState(): KycState? = null

    /**
     * Discards the state, so getSellerKycState keeps returning null.
     */
    override fun setSellerKycState(sellerKycState: KycState?) {}
}
