/*
 * Declares the accessors an implementation must offer for a user. These cover identity (user id,
 * encrypted id, nickname, email, phone), address and profile picture, and seller details such as
 * KYC state, response data and labels. There are also flags for verification, ask-a-question,
 * phone hiding and saved-seller state. No behaviour or defaults are defined here.
 */
package nl.brisabex.android.datamodel;

import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.SellerInformation;

public interface MpUser {

    AdAddress getAddress();

    /**
     * @return active seller info label
     */
    String getActiveSinceLabel();

    /**
     * @return label of the user's active seller package
     */
    String getDealerPackage();

    String getEmail();

    String getEncryptedId();

    public String getNickname();

    String getPhone();

    MpPicture getProfilePicture();

    SellerInformation.ResponseDataInfo getResponseData();

    KycState getSellerKycState();

    String getUserId();

    boolean hasProfilePicture();

    boolean hasResponseData();

    boolean isAsqAllowed();

    /**
     * A boxed Boolean, unlike the other flags, so an implementation may return null.
     */
    Boolean isPhoneNumberHidden();

    boolean isSavedForUser();

    boolean isSavingSellerEnabled();

    boolean isVerified();

    void setAddress(AdAddress address);

    void setEmail(String email);

    void setEncryptedId(String encryptedId);

    void setNickname(String nickname);

    void setPhone(String phone);

    void setProfilePicture(MpPicture picture);

    void setSavingSellerEnabled(boolean save);

    void setSellerKycState(KycState identityProviderStatus);

    void setUserId(String userId);

    void setVerified(boolean value);

}
