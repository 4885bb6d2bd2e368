package nl.brisabex.android.datamodel;

/**
 * Defines the possible values for the SellerType of a Seller.
 */
public enum SellerType {

    /**
     * CONSUMER indicates: Consumer seller type.
     */
    CONSUMER,

    /**
     * TRADER indicates: Dealer seller type.
     */
    TRADER,

    /**
     * Unknown seller type.
     */
    UNKNOWN,

    /**
     * Parse failed.
     */
    ERROR

}
