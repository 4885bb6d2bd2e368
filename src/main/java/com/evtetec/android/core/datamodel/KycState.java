/*
 * Holds a seller's verification status for contact, UBO, bank account, two-factor, merchant and
 * public seller information. The states are kept as strings, and the nested enums name the
 * expected values without being used by the fields. The contact and UBO getters read from nested
 * verification objects.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;

public class KycState implements Serializable {
    public enum ContactState {
        UNVERIFIED,
        PENDING,
        VERIFIED,
        NOT_NEEDED_VERIFICATION
    }

    public enum TwoFactorVerificationState {
        NOT_VERIFIED,
        VERIFIED
    }

    public enum NDFCState {
        /**
         * Each constant carries a separate string, e.g. PRIVATE holds "PrivateSeller", distinct
         * from its enum name.
         */
        PRIVATE("PrivateSeller"),
        BUSINESS("BusinessSeller");
        public String state;

        NDFCState(String state) {
            this.state = state;
        }
    }

    public enum BankAccountState {
        NOT_CREATED,
        CREATED,
        PENDING,
        APPROVED,
        DISAPPROVED
    }

    public String contactVerificationState;
    public String bankAccountState;
    public MyContactVerification contactVerification;
    public MyContactVerification uboVerification;
    public String uboVerificationState;
    public String twoFactorVerificationState;
    public SellerPublicInformation sellerPublicInformation;
    public String merchantState;

    /**
     * @return String with verification state of contact
     */
    public String getContactVerificationState() {
        return contactVerificationState;
    }

    /**
     * @return String with verification the state of the bank account
     */
    public String getBankAccountState() {
        return bankAccountState;
    }

    /**
     * @param bankAccountState string with currentStatus of bank account, approved, disapproved, pending...
     */
    public void setBankAccountState(String bankAccountState) {
        this.bankAccountState = bankAccountState;
    }

    /**
     * @return String with verification url
     */
    public String getMyContactVerificationUrl() {
        // A missing verification object yields "", but a present one with a null redirectUrl still
        // yields null.
        return (contactVerification == null) ? "" : contactVerification.redirectUrl;
    }

    /**
     * @return String with verification state
     */
    public String getMyContactVerificationState() {
        // Returns "" only when contactVerification is null; a null state inside it is passed
        // through.
        return (contactVerification == null) ? "" : contactVerification.state;
    }

    /**
     * @return String with verification url
     */
    public String getMyUboVerificationUrl() {
        // Same rule as the contact URL getter, applied to uboVerification.
        return (uboVerification == null) ? "" : uboVerification.redirectUrl;
    }

    /**
     * @return String with verification state
     */
    public String getMyUboVerificationState() {
        // Returns "" only when uboVerification is null.
        return (uboVerification == null) ? "" : uboVerification.state;
    }

    /**
     * @return String with merchant state
     */
    public String getMerchantState() {
        return merchantState;
    }

    public void setMerchantState(String merchantState) {
        this.merchantState = merchantState;
    }

    public String getTwoFactorVerificationState() {
        return twoFactorVerificationState;
    }

    public void setTwoFactorVerificationState(String twoFactorVerificationState) {
        this.twoFactorVerificationState = twoFactorVerificationState;
    }

    public static class MyContactVerification implements Serializable {
        public String redirectUrl;
        public String state;
    }

    public static class SellerPublicInformation implements Serializable {
        /**
         * A Boolean, so null stands apart from an explicit false.
         */
        public Boolean publicInfoProvided;
        public String companyRegistrationNumber;
        public KycState.SellerPublicInformation.NdfcStatus ndfcStatus;

        public static class NdfcStatus implements Serializable {
            public String status;
        }
    }
}
