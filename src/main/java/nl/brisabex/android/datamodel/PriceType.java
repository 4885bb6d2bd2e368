/*
 * Maps each price type to a numeric id. The ids 0 through 10 each belong to exactly one constant.
 */
package nl.brisabex.android.datamodel;

public enum PriceType {
    FIXED(0),
    FREE_BID(10),
    NOTK(2),
    NVT(9),
    FAST_BID(1),
    EXCHANGE(5),
    FREE(6),
    RESERVED(8),
    SEE_DESCRIPTION(4),
    ON_REQUEST(3),
    MIN_BID(7);

    private int id;

    PriceType(int id) {
        this.id = id;
    }

    /**
     * A linear scan over values(); an unknown id such as 42 falls back to FIXED rather than
     * returning null.
     */
    public static PriceType fromId(int id) {
        for (PriceType priceType: PriceType.values()) {
            if (priceType.id == id) {
                return priceType;
            }
        }
        return PriceType.FIXED;
    }

    public int getId(){
        return id;
    }

    /**
     * Only FIXED and MIN_BID count as having a price that can be sorted on.
     */
    public boolean hasSortablePrice() {
        return FIXED.equals(this) || MIN_BID.equals(this);

    }
}
