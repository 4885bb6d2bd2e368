/*
 * Implements MpUser as a plain holder of id, nickname, email, phone, encrypted id, address and
 * profile picture, the type CapiMpBid.user carries. The remaining properties return fixed answers:
 * dealer package BASIC, phone never hidden, not verified, not saved, and no active-since label,
 * response data or KYC state. The setters for saving, KYC state and verification ignore their
 * argument, so a later getter still returns the fixed value.
 */
package nl.brisabex.android.datamodel;

import android.text.TextUtils;

import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.AdAddress;
import com.evtetec.android.core.datamodel.MpUser;

import java.io.Serializable;

public class CapiMpUser implements MpUser, Serializable {

    public static final String BASIC = "BASIC";

    private String email;
    private String phone;
    /**
     * Public, unlike the other fields, and also read and written through getUserId and setUserId.
     */
    public String id;
    private String nickname;
    private String encryptedId;
    private AdAddress address;
    private MpPicture profilePicture;

    @Override
    public String getActiveSinceLabel() { return null; }

    @Override
    public AdAddress getAddress() {
        return address;
    }

    @Override
    public String getDealerPackage() {
        return BASIC;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getEncryptedId() {
        return encryptedId;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public Boolean isPhoneNumberHidden() {
        return Boolean.FALSE;
    }

    @Override
    public MpPicture getProfilePicture() {
        return profilePicture;
    }

    @Override
    public MpUser.ResponseDataInfo getResponseData() {
        return null;
    }

    @Override
    public KycState getSellerKycState() {
        return null;
    }

    @Override
    public String getUserId() {
        return id;
    }

    /**
     * True only when a picture exists and its large field is non-empty; a picture whose large
     * field is empty counts as none.
     */
    @Override
    public boolean hasProfilePicture() {
        return profilePicture == null ? false : !TextUtils.isEmpty(profilePicture.large);
    }

    @Override
    public boolean hasResponseData() {
        return false;
    }

    /**
     * Asking a question is allowed exactly when an email is present; null and "" both give false.
     */
    @Override
    public boolean isAsqAllowed() {
        return !TextUtils.isEmpty(email);
    }

    @Override
    public boolean isSavedForUser() {
        return false;
    }

    @Override
    public boolean isSavingSellerEnabled() {
        return false;
    }

    @Override
    public boolean isVerified() {
        return false;
    }

    @Override
    public void setAddress(AdAddress address) {
        this.address = address;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void setEncryptedId(String encryptedId) {
        this.encryptedId = encryptedId;
    }

    @Override
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void setProfilePicture(MpPicture pProfilePicture) {
        this.profilePicture = pProfilePicture;
    }

    @Override
    public void setSavingSellerEnabled(boolean value) {
        // No op
    }

    @Override
    public void setSellerKycState(KycState kycState) {
        // No op
    }

    @Override
    public void setUserId(String id) {
        this.id = id;
    }

    @Override
    public void setVerified(boolean verified) {
        // No op
    }

    /**
     * Leaves every field null, so the getters return null until the matching setters run.
     */
    public CapiMpUser() {
        super();
    }

    public CapiMpUser(String id, String nickname, String email, String phone) {
        this.id = id;
        this.nickname = nickname;
        this.email = email;
        this.phone = phone;
    }

}
