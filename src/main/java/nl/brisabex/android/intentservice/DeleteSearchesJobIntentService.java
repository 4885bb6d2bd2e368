/*
 * Callers pass a list to deleteSearches, which queues it as an intent extra. onHandleWork reads
 * the list back and handles each entry in turn. A saved search is deleted through the merged API,
 * and a search with a local id loses its recent-search row. One sticky event is posted at the end,
 * whatever the outcome. An entry can be both saved and recent, so both deletions can run for the
 * same search.
 */
package nl.brisabex.android.intentservice;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.MpBaseJobService;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.event.SearchHistoryDeletedEvent;
import nl.brisabex.android.persistence.BrisabexDbAdapter;
import nl.brisabex.android.service.MpJobIntentServiceCode;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import org.koin.java.KoinJavaComponent;

/**
 * Deletes searches of the search history in the background: a saved search on the server, a
 * recent search in the local database. A sticky SearchHistoryDeletedEvent reports the end, with an
 * error when a saved search could not be deleted.
 */
public class DeleteSearchesJobIntentService extends MpBaseJobService {

    private static final String EXTRA_SEARCHES = "searches";

    /**
     * The list goes into the intent as a Serializable extra, so each SearchParams in it has to be
     * serializable.
     */
    public static void deleteSearches(ArrayList<SearchParams> searches) {
        Intent intent = new Intent().putExtra(EXTRA_SEARCHES, searches);
        MpBaseJobService.enqueueWork(DeleteSearchesJobIntentService.class, intent, MpJobIntentServiceCode.DELETE_SEARCHES_JOB_INTENT_SERVICE);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onHandleWork(@NonNull Intent intent) {
        ArrayList<SearchParams> searches = (ArrayList<SearchParams>) intent.getSerializableExtra(EXTRA_SEARCHES);
        boolean failed = false;
        if (searches != null) {
            for (SearchParams searchParams : searches) {
                if (searchParams.isSavedSearch()) {
                    // The id is read before the delete call, so the history controller can be told
                    // to drop it once the server confirms.
                    String savedSearchId = searchParams.getSavedSearchId();
                    if (ApiProvider.getInstance().getMergedApi().deleteSavedSearchesSynchronously(searchParams)) {
                        MpApplication.getInstance().getSearchHistoryController().savedSearchDeleted(savedSearchId);
                    } else {
                        // A failure does not stop the loop: the remaining searches, and this
                        // search's own local row, are still deleted.
                        failed = true;
                    }
                }
                if (searchParams.id != null) {
                    KoinJavaComponent.<BrisabexDbAdapter>get(BrisabexDbAdapter.class).deleteRecentSearch(searchParams);
                }
            }
        }
        // The event is posted even when the list was null or empty, so a screen waiting for it
        // always hears the end.
        SearchHistoryDeletedEvent event = new SearchHistoryDeletedEvent().setGAEventCategory(GAEventCategory.MYMP);
        if (failed) {
            event.setError(MpApplication.getAppContext().getString(R.string.deleteFailed));
        }
        EventBus.getDefault().postSticky(event);
    }
}
