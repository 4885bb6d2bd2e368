/*
 * Serializable ad price made of a price type, its label, an amount and an initial minimum bid. Two
 * prices are equal when all four fields match.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;
import java.util.Objects;

import androidx.annotation.Nullable;

public class AdPrice implements Serializable {

    public PriceType priceType;
    public String priceTypeLabel;
    public Long priceAmount;
    public Long initialMinimumBid;

    public AdPrice() {
    }

    public AdPrice(PriceType priceType, String priceTypeLabel, Long priceAmount, Long initialMinimumBid) {
        this.priceType = priceType;
        this.priceTypeLabel = priceTypeLabel;
        this.priceAmount = priceAmount;
        this.initialMinimumBid = initialMinimumBid;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain AdPrice, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        AdPrice adPrice = (AdPrice) o;
        // The Long fields use Objects.equals, which compares boxed values by value and treats two
        // nulls as equal.
        return priceType == adPrice.priceType &&
                Objects.equals(priceTypeLabel, adPrice.priceTypeLabel) &&
                Objects.equals(priceAmount, adPrice.priceAmount) &&
                Objects.equals(initialMinimumBid, adPrice.initialMinimumBid);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal prices share a hash; null
        // fields are accepted.
        return Objects.hash(priceType, priceTypeLabel, priceAmount, initialMinimumBid);
    }
}
