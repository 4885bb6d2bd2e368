/*
 * Ad list that carries a total count of ads alongside its loaded elements. equals and hashCode
 * include that count, so two lists with the same ads but different totals are not equal.
 */
package nl.brisabex.android.features.placing.mymp.myads4;

import java.util.ArrayList;
import java.util.List;

public class AdList extends ArrayList<MyAds4Repo.Ad> {
    public static final int SIZE_UNKNOWN = Integer.MAX_VALUE;

    public int totalCount;

    public AdList() {
        this.totalCount = SIZE_UNKNOWN;
    }

    public AdList(final List<MyAds4Repo.Ad> ads, int totalCount) {
        super(ads);
        this.totalCount = totalCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        AdList adList = (AdList) o;

        return totalCount == adList.totalCount;
    }

    /**
     * With the default SIZE_UNKNOWN count this is true for any size below Integer.MAX_VALUE.
     */
    public boolean hasNextPage() { return totalCount > size(); }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + totalCount;
        return result;
    }
}
