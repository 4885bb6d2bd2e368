/*
 * Declares a user or seller profile with identity, contact, picture, address, verification and KYC
 * state, plus a nested record of response statistics.
 */
package com.evtetec.android.core.datamodel;

import android.text.TextUtils;

import java.io.Serializable;

public interface MpUser {
    boolean isVerified();

    void setVerified(boolean verified);

    /**
     * Boxed Boolean, so it may be null; unboxing it in a condition would then throw.
     */
    Boolean isPhoneNumberHidden();

    String getNickname();

    String getUserId();

    String getEncryptedId();

    String getEmail();

    void setNickname(String nickname);

    void setEncryptedId(String encryptedId);

    void setEmail(String email);

    boolean hasProfilePicture();

    MpPicture getProfilePicture();

    void setProfilePicture(MpPicture profilePicture);

    AdAddress getAddress();

    void setAddress(AdAddress adAddress);

    String getPhone();

    String getActiveSinceLabel();

    void setUserId(String userId);

    void setSavingSellerEnabled(boolean isSavingSellerEnabled);

    boolean isSavingSellerEnabled();

    boolean hasResponseData();

    ResponseDataInfo getResponseData();

    String getDealerPackage();

    boolean isAsqAllowed();

    boolean isSavedForUser();

    KycState getSellerKycState();

    void setPhone(String phone);

    void setSellerKycState(KycState sellerKycState);

    class ResponseDataInfo implements Serializable {
        public String speed;
        public String label;
        public String rate;

        /**
         * TextUtils.isEmpty counts both null and "" as empty, so all three strings must hold text;
         * with speed and label set but rate "", this returns false.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(speed)
                    && !TextUtils.isEmpty(label) && !TextUtils.isEmpty(rate);
        }
    }
}
