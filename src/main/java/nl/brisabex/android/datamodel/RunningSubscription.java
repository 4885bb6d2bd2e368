/*
 * A serializable subscription option; its boxed duration and fee may be null.
 */
package nl.brisabex.android.datamodel;

import java.io.Serializable;

public class RunningSubscription implements Serializable {

    public String message;
    public boolean preferredChoice;
    public boolean defaultSubscription;
    public Integer durationInDays;
    public Integer feeInCents;

}
