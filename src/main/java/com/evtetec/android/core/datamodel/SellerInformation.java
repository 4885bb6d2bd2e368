/*
 * MpUser implementation holding a seller's profile, partly in public fields and partly in private
 * fields with setters. Interface names map onto differently named fields: getNickname and
 * setNickname use name, getUserId and setUserId use id. hasProfilePicture and hasResponseData
 * require non-empty strings, not just non-null objects. The JSON key "is_verified" is bound to the
 * private isVerified flag through its setter.
 */
package com.evtetec.android.core.datamodel;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.evtetec.android.core.datamodel.user.UserReviewSummary;

import java.io.Serializable;
import java.util.ArrayList;

import androidx.annotation.Nullable;

public class SellerInformation implements MpUser, Serializable {

    public static class ActiveSinceInfo implements Serializable {
        public String label;
        public String timestamp;
    }

    public static class SalesRepsInfo implements Serializable {
        @Nullable
        public MpPicture picture;

        @Nullable
        public String name;

        @Nullable
        public String title;
    }

    public boolean hasProfile;
    public MpPicture profilePicture;
    public MpPicture imageBackground;
    /**
     * Read and written through getNickname and setNickname.
     */
    public String name;
    /**
     * Read and written through getUserId and setUserId.
     */
    public String id;
    public String email;
    public String phone;
    /**
     * Boxed so null can mean not provided; isPhoneNumberHidden returns null in that case, so a
     * caller that unboxes it must check for null first.
     */
    private Boolean phoneNumberHidden = null;
    private boolean isVerified;
    private AdAddress address;
    public String dealerTestGroup;
    public MpUser.ResponseDataInfo responseData;
    public UserReviewSummary reviewSummary;
    public ActiveSinceInfo activeSince;
    public SellerType type;
    public boolean isFinanceAvailable;
    /**
     * May be null; nothing here gives it a default list.
     */
    public ArrayList<SalesRepsInfo> salesReps;
    public KycState kycState;
    private String encryptedId;
    /**
     * Returned by isAsqAllowed.
     */
    public boolean allow_asq;
    public boolean savedForUser;
    public boolean savingSellerEnabled;
    private String dealerPackage;

    @Override
    public String getActiveSinceLabel() {
        return activeSince == null ? null : activeSince.label;
    }

    @Override
    public AdAddress getAddress() {
        return address;
    }

    @Override
    public String getDealerPackage() {
        return dealerPackage;
    }

    public String getDealerTestGroup() {
        return this.dealerTestGroup;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getEncryptedId() {
        return encryptedId;
    }

    public MpPicture getImageBackground() { return imageBackground; }

    @Override
    public String getNickname() {
        return name;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public MpPicture getProfilePicture() {
        return profilePicture;
    }

    @Override
    public ResponseDataInfo getResponseData(){
        return responseData;
    }

    @Override
    public KycState getSellerKycState() {
        return kycState;
    }

    @Override
    public String getUserId() {
        return id;
    }

    public boolean hasProfile() {
        return hasProfile;
    }

    @Override
    public boolean hasProfilePicture() {
        return profilePicture != null && !TextUtils.isEmpty(profilePicture.large);
    }

    @Override
    public boolean hasResponseData(){
        return this.responseData != null && !TextUtils.isEmpty(this.responseData.label) && !TextUtils.isEmpty(this.responseData.speed) && !TextUtils.isEmpty(this.responseData.rate);
    }

    @Override
    public boolean isAsqAllowed() {
        return allow_asq;
    }

    @Override
    public Boolean isPhoneNumberHidden() {
        return phoneNumberHidden;
    }

    @Override public boolean isSavedForUser() {
        return savedForUser;
    }

    @Override
    public boolean isSavingSellerEnabled() {
        return savingSellerEnabled;
    }

    @Override
    public boolean isVerified() {
        return isVerified;
    }

    @Override
    public void setAddress(AdAddress address) {
        this.address = address;
    }

    public void setDealerPackage(String dealerPackage){
        this.dealerPackage = dealerPackage;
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
        this.name = nickname;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneNumberHidden(Boolean phoneNumberHidden) {
        this.phoneNumberHidden = phoneNumberHidden;
    }

    @Override
    public void setProfilePicture(MpPicture profilePicture) {
        this.profilePicture = profilePicture;
    }

    @Override
    public void setSavingSellerEnabled(boolean savingSellerEnabled) {
        this.savingSellerEnabled = savingSellerEnabled;
    }

    @Override
    public void setSellerKycState(KycState kycState) {
        this.kycState = kycState;
    }

    @Override
    public void setUserId(String userId) {
        this.id = userId;
    }

    /**
     * Jackson maps the JSON key "is_verified" to this setter when reading data.
     */
    @Override
    @JsonProperty("is_verified")
    public void setVerified(boolean verified) {
        this.isVerified = verified;
    }
}
