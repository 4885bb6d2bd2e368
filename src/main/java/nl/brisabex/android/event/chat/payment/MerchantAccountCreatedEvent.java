/*
 * Event carrying one MerchantAccountStatus, set through a setter that returns the same event so
 * construction and setting can chain in one expression.
 */
package nl.brisabex.android.event.chat.payment;

import com.evtetec.android.core.eventbus.MpEvent;

import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus;

public class MerchantAccountCreatedEvent extends MpEvent {

    private MerchantAccountStatus merchantAccountStatus;

    public MerchantAccountStatus getMerchantAccountStatus() {
        return merchantAccountStatus;
    }

    /**
     * No null check is made, so a receiver calling the getter may get null.
     */
    public MerchantAccountCreatedEvent setMerchantAccountStatus(MerchantAccountStatus merchantAccountStatus) {
        this.merchantAccountStatus = merchantAccountStatus;
        return this;
    }
}
