package nl.brisabex.android.datamodel;

/**
 * Both fields are boxed, so either may be null when it was not supplied.
 */
public class Insertion {

    /**
     * How many days the advertisement will be valid for, until it expires.
     */
    public Integer durationInDays;
    /**
     * The fee in cents for placing the advertisement.
     */
    public Integer feeInCents;

}
