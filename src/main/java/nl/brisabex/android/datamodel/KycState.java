/*
 * Carries KYC status for bank account, two-factor verification, contact verification and merchant
 * as raw strings, plus an optional nested contact-verification object with its own state and
 * redirect URL. The nested enums list state names, but the fields are plain Strings and the
 * setters accept any value, so nothing here checks a value against the enums. Comparing a field
 * with an enum needs name() on the enum side.
 */
package nl.brisabex.android.datamodel;

import java.io.Serializable;

public class KycState implements Serializable {

    public String bankAccountState;
    public String twoFactorVerificationState;
    public String contactVerificationState;
    public String merchantState;
    public MyContactVerification contactVerification;

    public enum BankAccountState {
        NOT_CREATED,
        CREATED,
        PENDING,
        APPROVED,
        DISAPPROVED
    }

    public enum MerchantAccountState {
        NOT_CREATED,
        CREATED,
        SUSPENDED,
        BLOCKED,
        TERMINATED
    }

    public enum TwoFactorVerificationState {
        NOT_VERIFIED,
        VERIFIED
    }

    public enum ContactState {
        UNVERIFIED,
        PENDING,
        VERIFIED,
        NOT_NEEDED_VERIFICATION
    }

    /**
     * Reads the top-level contactVerificationState field. This is separate from
     * contactVerification.state, which getMyContactVerificationState returns.
     */
    public String getContactVerificationState() {
        return contactVerificationState;
    }

    public String getMerchantState() {
        return merchantState;
    }

    public String getBankAccountState() {
        return bankAccountState;
    }

    public void setBankAccountState(String bankAccountState) {
        this.bankAccountState = bankAccountState;
    }

    public void setMerchantState(String merchantState) {
        this.merchantState = merchantState;
    }

    public void setTwoFactorVerificationState(String twoFactorVerificationState) {
        this.twoFactorVerificationState = twoFactorVerificationState;
    }

    public String getTwoFactorVerificationState() {
        return twoFactorVerificationState;
    }

    /**
     * Returns an empty string instead of null when contactVerification is absent. When it is
     * present, redirectUrl may still be null.
     */
    public String getMyContactVerificationUrl() {
        if (contactVerification == null) {
            return "";
        }
        return contactVerification.redirectUrl;
    }

    /**
     * Same fallback as the URL getter: an empty string when the nested object is missing,
     * otherwise its state, which can be null.
     */
    public String getMyContactVerificationState() {
        if (contactVerification == null) {
            return "";
        }
        return contactVerification.state;
    }

    /**
     * Nested holder deserialized alongside the outer state. It is Serializable so that KycState
     * stays serializable.
     */
    public static class MyContactVerification implements Serializable {
        public String state;
        public String redirectUrl;
    }
}
