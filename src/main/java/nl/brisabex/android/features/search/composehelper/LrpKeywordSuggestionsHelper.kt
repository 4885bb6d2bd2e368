/*
 * Serves the search screen's keyword suggestions: rows come from SearchSuggestionProvider through
 * the application's ContentResolver, and a picked suggestion opens LrpActivity with an intent
 * built from its id, flag, keyword and action.
 */
package nl.brisabex.android.features.search.composehelper

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.ui.scaffold.search.ILrpKeywordSuggestionsHelper
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.contentprovider.SearchSuggestionProvider

class LrpKeywordSuggestionsHelper : ILrpKeywordSuggestionsHelper {
    override fun getLrpKeywordSuggestionsCursor(prefix: String): Cursor? {
        // The prefix goes in encoded as a path segment, capped at 50 rows: "bike" gives
        // CONTENT_URI_SUGGEST + "/bike?limit=50".
        val url = SearchSuggestionProvider.CONTENT_URI_SUGGEST.toString() + "/" + Uri.encode(prefix) + "?limit=50"
        val cr = BaseApplication.appContext.contentResolver

        // Returns whatever the resolver gives, which may be null; the caller owns the cursor and
        // has to close it.
        return cr.query(Uri.parse(url), null, null, null, null)
    }

    override fun onSuggestionSelected(activity: Activity, id: Int, flag: Int, keyword: String, action: String?) {
        val intent = Intent(BaseApplication.appContext, LrpActivity::class.java)
        // A null or empty action falls back to ACTION_VIEW, so the intent always carries some
        // action.
        if (action.isNullOrEmpty()) {
            intent.action = Intent.ACTION_VIEW
        } else {
            intent.action = action
        }

        // With flag 1 and no action the keyword text is sent. The recentSearch action puts the id
        // in the intent data instead. Every other case sends the id as text under the same extra
        // key, so flag 0, no action and id 7 give the extra "7".
        if (flag == 1 && action.isNullOrEmpty()) {
            intent.putExtra("intent_extra_data_key", keyword)
        } else if (!action.isNullOrEmpty() && action == "intent.action.recentSearch") {
            intent.data = Uri.parse(id.toString())
        } else {
            intent.putExtra("intent_extra_data_key", id.toString())
        }
        activity.startActivity(intent)
    }
}
