/*
 * Price kinds, each paired with a numeric id that fromId maps back to its constant.
 */
package com.evtetec.android.core.datamodel;

import androidx.annotation.NonNull;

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
    MIN_BID(7),
    BUY_IT_NOW(11);

    private int id;

    PriceType(final int id) {
        this.id = id;
    }

    @NonNull
    public static PriceType fromId(final int id) {
        for (PriceType priceType : values()) {
            if (priceType.id == id) {
                return priceType;
            }
        }
        return PriceType.FIXED;
    }

    public int getId() {
        return id;
    }

    public boolean hasSortablePrice() {
        // True only for FIXED and MIN_BID.
        return FIXED.equals(this) || MIN_BID.equals(this);
    }
}
