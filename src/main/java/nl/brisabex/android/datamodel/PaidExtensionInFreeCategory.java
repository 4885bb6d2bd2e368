/*
 * Serializable holder for ad extension terms in a free category: whether to warn that the next
 * extension is paid, its price in cents and duration, and the count of past free renewals. The
 * Integer fields may be null, and toString prints them as they are.
 */
package nl.brisabex.android.datamodel;

import java.io.Serializable;

public class PaidExtensionInFreeCategory implements Serializable{

    public boolean notifyUserNextExtensionIsPaid;

    public Integer extensionPriceInCents;

    public Integer extensionDuration;

    public Integer numberOfPastFreeRenewals;

    @Override
    public String toString() {
        return "PaidExtensionInFreeCategory [notifyUserNextExtensionIsPaid=" + notifyUserNextExtensionIsPaid +
                ", extensionPriceInCents=" + extensionPriceInCents + ", extensionDuration=" + extensionDuration +
                ", numberOfPastFreeRenewals=" + numberOfPastFreeRenewals + "]";
    }
}
