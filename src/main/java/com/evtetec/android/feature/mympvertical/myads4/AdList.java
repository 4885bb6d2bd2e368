/*
 * Holds a page of the user's ads together with the total the server reports, so callers can tell
 * whether another page should be fetched.
 */
package com.evtetec.android.feature.mympvertical.myads4;

import java.util.ArrayList;
import java.util.List;

public class AdList extends ArrayList<MyAd> {
    // Total count used while there is possibly more data
    public static final int SIZE_UNKNOWN = Integer.MAX_VALUE;
    /**
     * Starts as SIZE_UNKNOWN, which keeps hasNextPage true until a real total is known.
     */
    public int totalCount;

    public AdList() {
        totalCount = SIZE_UNKNOWN;
    }

    public AdList(List<MyAd> adList, int totalCount) {
        super(adList);
        this.totalCount = totalCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Lists of different classes, or with the same ads but different totals, are unequal.
        if (other == null || getClass() != other.getClass() || !super.equals(other)) return false;
        return totalCount == ((AdList) other).totalCount;
    }

    /**
     * Example: a total of 45 with 30 ads loaded gives true; with 45 loaded it gives false.
     */
    public boolean hasNextPage() {
        return totalCount > size();
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + totalCount;
    }
}
