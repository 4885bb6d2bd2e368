/*
 * Holds a seller's profile as mostly public fields and serves it through the MpUser getters and
 * setters, some of which use other field names: nickname reads and writes name, and user id reads
 * and writes id. Nested classes hold response statistics, sales representatives and an
 * active-since label. hasProfilePicture and hasResponseData combine raw fields into yes-or-no
 * checks, while the other accessors return fields unchanged. Phone-number visibility is a boxed
 * Boolean that starts as null, and only setVerified names a Jackson property ("is_verified").
 */
package nl.brisabex.android.datamodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.user.UserReviewSummary;

import java.io.Serializable;
import java.util.List;

public class SellerInformation implements MpUser, Serializable {

    public MpPicture profilePicture;

    public MpPicture imageBackground;

    public String email;

    public String phone;

    public String name;

    public String id;

    @SuppressWarnings("unused")
    public boolean allow_asq;

    /**
     * Three states: null until set, then true or false; the getter returns the boxed value, so
     * callers must handle null before unboxing.
     */
    private Boolean phoneNumberHidden = null;

    public String dealerTestGroup;

    public UserReviewSummary reviewSummary;

    public boolean hasProfile;

    public SellerInformation.ActiveSinceInfo activeSince;

    public ResponseDataInfo responseData;

    public List<SalesRepsInfo> salesReps;

    public SellerType type;

    public static class ResponseDataInfo implements Serializable {
        public String speed;
        public String label;
        public String rate;

        /**
         * All three strings must be non-empty; TextUtils.isEmpty counts both null and "" as empty,
         * so one missing field makes the whole block invalid.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(speed) && !TextUtils.isEmpty(label) && !TextUtils.isEmpty(rate);
        }
    }

    public static class SalesRepsInfo implements Serializable {
        @Nullable
        public MpPicture picture;
        @Nullable
        public String name;
        @Nullable
        public String title;
    }

    public static class ActiveSinceInfo implements Serializable {
        public String label;
        public String timestamp;
    }

    /**
     * Filled through setVerified, which Jackson binds to the "is_verified" property rather than to
     * this field's name.
     */
    private boolean isVerified;

    /**
     * The user kyc state.
     */
    public KycState kycState;

    /**
     * The user encrypted id.
     */
    private String encryptedId;

    /**
     * The user dealer package.
     */
    private String dealerPackage;

    public boolean isFinanceAvailable;

    public boolean savedForUser;

    /**
     * Can this seller save other sellers.
     */
    public boolean savingSellerEnabled;

    private AdAddress address;

    public SellerInformation() {
    }

    @Override
    public String getActiveSinceLabel() {
        // Null when no active-since block is present, so callers get null instead of a
        // NullPointerException.
        return activeSince == null ? null : activeSince.label;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getNickname() {
        // The nickname is stored in the name field, so reading name directly gives the same value.
        return name;
    }

    @Override
    public String getUserId() {
        return id;
    }

    @Override
    public MpPicture getProfilePicture() {
        return profilePicture;
    }

    @Override
    public boolean isAsqAllowed() { return allow_asq; }

    /**
     * May return null when no value was set; see the field.
     */
    @Override
    public Boolean isPhoneNumberHidden() { return phoneNumberHidden; }

    @SuppressWarnings("unused")
    public String getDealerTestGroup() { return dealerTestGroup; }

    @Override
    public ResponseDataInfo getResponseData() {
        return responseData;
    }

    @Override
    public String getEncryptedId() {
        return encryptedId;
    }

    /**
     * Sets the user encrypted id.
     */
    @Override
    public void setEncryptedId(String encryptedId) {
        this.encryptedId = encryptedId;
    }

    @Override
    public KycState getSellerKycState() {
        return kycState;
    }

    @Override
    public boolean isVerified() {
        return isVerified;
    }

    /**
     * @param isVerified the user verification state.
     */
    @Override
    @JsonProperty("is_verified")
    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    /**
     * Sets the user kyc state.
     */
    @Override
    public void setSellerKycState(KycState kycState) {
        this.kycState = kycState;
    }

    public boolean hasProfile() {
        return hasProfile;
    }

    /**
     * True only when profile picture is non-null, and non-empty.
     */
    @Override
    public boolean hasProfilePicture() {
        // Only the large variant counts: a picture with other sizes filled but an empty large URL
        // is treated as no profile picture.
        return profilePicture != null && !TextUtils.isEmpty(profilePicture.large);
    }

    @Override
    public boolean isSavedForUser() {
        return savedForUser;
    }

    @Override
    public boolean isSavingSellerEnabled() {
        return savingSellerEnabled;
    }

    @Override
    public boolean hasResponseData() {
        // Same three-field check as ResponseDataInfo.isValid, with a null check on responseData
        // first, so an absent block gives false.
        return responseData != null && !TextUtils.isEmpty(responseData.label)
                && !TextUtils.isEmpty(responseData.speed)
                && !TextUtils.isEmpty(responseData.rate);
    }

    @Override
    public void setAddress(AdAddress address) {
        this.address = address;
    }

    @Override
    public AdAddress getAddress() {
        return address;
    }

    @Override
    public void setProfilePicture(MpPicture profilePicture) {
        this.profilePicture = profilePicture;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneNumberHidden(Boolean phoneNumberHidden) {
        this.phoneNumberHidden = phoneNumberHidden;
    }

    @Override
    public void setNickname(String nickname) {
        // Writes the name field, which getNickname reads back.
        this.name = nickname;
    }

    @Override
    public void setUserId(String userId) {
        // Writes the id field, which getUserId reads back.
        this.id = userId;
    }

    @Override
    @Nullable
    public String getDealerPackage() {
        return dealerPackage;
    }

    public void setDealerPackage(@Nullable String dealerPackage) {
        this.dealerPackage = dealerPackage;
    }

    public MpPicture getImageBackground() {
        return imageBackground;
    }

    @Override
    public void setSavingSellerEnabled(boolean isEnabled) {
        savingSellerEnabled = isEnabled;
    }
}
