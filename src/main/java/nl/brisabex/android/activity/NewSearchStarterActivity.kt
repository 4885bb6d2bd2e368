package nl.brisabex.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.activity.search.LrpActivity
import unnamed.BaseNavigationActivity

/**
 * Activity which starts a new search.
 * This activity is shown for a short time to initialise the search and closes itself right away.
 *
 * This activity is a BaseNavigationActivity, but with the navigation drawer disabled.
 */
class NewSearchStarterActivity : BaseNavigationActivity() {

    override fun shouldShowNavigationDrawer(): Boolean {
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast fails if the activity was started without this extra; build the intent through
        // searchFor.
        val searchParams = getIntent().getSerializableExtra(INTENT_SEARCH_PARAMS) as SearchParams
        LrpActivity.startNewSearchForParams(searchParams, this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Finishes as soon as it loses the foreground, typically when the result page opens, so it
     * never remains in the back stack.
     */
    public override fun onPause() {
        super.onPause()
        finish()
    }

    public override fun onStart() {
        super.onStart()
        setVisible(true)
    }

    companion object {

        private const val INTENT_SEARCH_PARAMS = "searchParams"

        /**
         * Start a new search from any context with supplied SearchParams
         * Will deliver the user to the long-format search result page.
         *
         * @param params search parameters to fill in all filters
         * @param context a context to start this search from.
         */
        @JvmStatic
        fun searchFor(params: SearchParams, context: Context) {
            val i = Intent(context, NewSearchStarterActivity::class.java)
            i.putExtra(INTENT_SEARCH_PARAMS, params)
            context.startActivity(i)
        }
    }

}
