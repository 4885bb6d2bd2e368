/*
 * Hosts the advanced refine fragment under a toolbar titled "refine" and reports back to the
 * caller through a result code. The search session id travels from the launching intent, built by
 * createIntent, into the fragment. Completion is driven by the view model: any emission on its
 * filter-result LiveData finishes with RESULT_OK, while back or the up arrow finishes with
 * RESULT_CANCELED.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import nl.brisabex.android.R
import unnamed.ToolbarActivity
import kotlin.LazyThreadSafetyMode
import nl.brisabex.android.databinding.ActivitySearchRefineBinding as SearchRefineAdvancedBinding
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineAdvancedFragment
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineAdvancedActivityViewModel as SearchRefineAdvancedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchRefineAdvancedActivity : ToolbarActivity() {
    private lateinit var binding: SearchRefineAdvancedBinding

    /**
     * Resolves to 0 both when the intent has no extras and when the key is absent, since
     * Bundle.getInt defaults to 0.
     */
    private val searchSessionId by lazy {
        intent.extras?.getInt(BUNDLE_EXTRA_SEARCH_SESSION_ID) ?: 0
    }

    /**
     * Built once on first access; skipping lazy synchronization holds because it is only read from
     * onCreate on the main thread.
     */
    private val searchRefineAdvancedFragment by lazy(LazyThreadSafetyMode.NONE) {
        SearchRefineAdvancedFragment.newInstance(searchSessionId)
    }

    private val viewModel by viewModel<SearchRefineAdvancedViewModel>()

    companion object {
        private const val BUNDLE_EXTRA_SEARCH_SESSION_ID = "bundle_extra_search_session_id"

        @JvmStatic
        fun createIntent(
            context: Context,
            searchSessionId: Int,
        ) = Intent(context, SearchRefineAdvancedActivity::class.java)
            .apply {
                putExtra(BUNDLE_EXTRA_SEARCH_SESSION_ID, searchSessionId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchRefineAdvancedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.apply {
            setTitle(R.string.refine)
            setDisplayHomeAsUpEnabled(true)
        }

        // Runs only after the binding is inflated, because the container id comes from it; replace
        // swaps out whatever fragment the container already holds.
        supportFragmentManager.beginTransaction().replace(
            binding.searchFilterContainer.id,
            searchRefineAdvancedFragment,
            "refineSearchFragment"
        ).commit()
        // The emitted value is ignored, so every emission finishes the screen, and only while the
        // activity is at least started.
        viewModel.onShowFilterResultLiveData.observe(this, Observer { finishWithResultOnFilterApplied() })
    }

    private fun finishWithResultOnFilterApplied() {
        finishWithResult(RESULT_OK)
    }

    /**
     * Does not call super, so the caller always gets RESULT_CANCELED instead of a default back
     * result.
     */
    override fun onBackPressed() {
        finishWithResult(RESULT_CANCELED)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate routes through the same cancel path; returning true
            // marks the item as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
