/*
 * Serializable holder for a merchant account's state string and its bank account verification URL,
 * read through plain getters.
 */
package nl.brisabex.android.datamodel.chat.payment;

import java.io.Serializable;

public class MerchantAccountStatus implements Serializable {

    public String bankAccountVerificationUrl;
    public String state;

    public String getBankAccountVerificationUrl() {
        return bankAccountVerificationUrl;
    }

    public String getState() {
        return state;
    }

}
