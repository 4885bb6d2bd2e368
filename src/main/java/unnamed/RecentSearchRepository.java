/*
 * Stores, lists, looks up and deletes saved searches through a database adapter, and sends an
 * analytics event before each deletion. addRecentSearch persists a search and writes its new row
 * id back onto the same object. Later lookups and deletes go through the same adapter.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.util.List;

import nl.brisabex.android.persistence.BrisabexDbAdapter;

@StabilityInferred(parameters = 0)
public final class RecentSearchRepository {
    public static final int $stable = 8;

    @NonNull
    private final BrisabexDbAdapter dbAdapter;

    @NonNull
    private final AnalyticsTracker tracker;

    public RecentSearchRepository(@NonNull BrisabexDbAdapter dbAdapter, @NonNull AnalyticsTracker tracker) {
        Intrinsics.checkNotNullParameter(dbAdapter, "dbAdapter");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.dbAdapter = dbAdapter;
        this.tracker = tracker;
    }

    /**
     * The adapter's returned id is written into searchParams.id as a string, so the object now
     * carries the key that getRecentSearchById takes; for example, a returned 42 becomes "42".
     */
    public final void addRecentSearch(@NonNull SearchParams searchParams) {
        Intrinsics.checkNotNullParameter(searchParams, "searchParams");
        searchParams.id = String.valueOf(dbAdapter.createRecentSearch(searchParams));
    }

    /**
     * The event is sent before the rows are removed, so it reports success even if the adapter
     * call then throws. The event category comes from the caller.
     */
    public final void deleteAllRecentSearches(@NonNull GAEventCategory source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.tracker.sendEvent(source, "Delete_All_recent_searches", "Success");
        dbAdapter.deleteAllRecentSearches();
    }

    public final void deleteRecentSearch(@NonNull SearchParams searchParams) {
        Intrinsics.checkNotNullParameter(searchParams, "searchParams");
        // Unlike the bulk delete, this always reports under the fixed MYMP category.
        tracker.sendEvent(GAEventCategory.MYMP, "Delete_Single_recent_search", "Success");
        dbAdapter.deleteRecentSearch(searchParams);
    }

    @NonNull
    public final List<SearchParams> getAllRecentSearches() {
        List<SearchParams> allRecentSearches = dbAdapter.getAllRecentSearches();
        Intrinsics.checkNotNullExpressionValue(allRecentSearches, "getAllRecentSearches(...)");
        return allRecentSearches;
    }

    @NonNull
    public final BrisabexDbAdapter getDbAdapter() {
        return dbAdapter;
    }

    /**
     * Throws NullPointerException if the adapter returns null for this row id.
     */
    @NonNull
    public final SearchParams getRecentSearchById(@NonNull String rowid) {
        Intrinsics.checkNotNullParameter(rowid, "rowid");
        SearchParams recentSearchById = dbAdapter.getRecentSearchById(rowid);
        Intrinsics.checkNotNullExpressionValue(recentSearchById, "getRecentSearchById(...)");
        return recentSearchById;
    }

    @NonNull
    public final AnalyticsTracker getTracker() {
        return tracker;
    }
}
