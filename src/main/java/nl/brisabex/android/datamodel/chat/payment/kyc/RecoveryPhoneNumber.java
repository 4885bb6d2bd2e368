/*
 * Serializable holder pairing a phone number string with a region code; the public fields can be
 * filled one by one after the no-arg constructor, or together through the second constructor.
 */
package nl.brisabex.android.datamodel.chat.payment.kyc;

import java.io.Serializable;

public class RecoveryPhoneNumber implements Serializable {

    public String recoveryPhoneNumber;
    public String regionCode;

    public RecoveryPhoneNumber() { }

    public RecoveryPhoneNumber(String recoveryPhoneNumber, String regionCode) {
        this.recoveryPhoneNumber = recoveryPhoneNumber;
        this.regionCode = regionCode;
    }
}
