/*
 * Shows recommended items for one category in a grid and opens each item's action link when it is
 * tapped. The category ID from the arguments builds a factory for an activity-scoped L1ViewModel.
 * The fragment observes the view model's recommendedItems in onCreate; on success it fills the
 * RecyclerView in the inflated layout, and otherwise it hides the section title. Callers build the
 * arguments with getArguments and pass them to createWith.
 */
package nl.brisabex.android.features.feeds.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.activity.redirect.InternalRedirectActivity
import com.evtetec.android.core.datamodel.RecommendedItem
import unnamed.RecommendationsAdapter
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.utils.ItemClickSupport
import org.koin.android.ext.android.get

class SoftFiltersFragment : MpFragment() {

    companion object {
        private const val CATEGORY_ID = "categoryId"

        @JvmStatic
        fun getArguments(categoryId: Int): Bundle {
            val args = Bundle()
            args.putInt(CATEGORY_ID, categoryId)
            return args
        }

        @JvmStatic
        fun createWith(bundle: Bundle) : SoftFiltersFragment {
            val fragment = SoftFiltersFragment()
            fragment.arguments = bundle
            return fragment
        }


    }

    private val categoryId by lazy {
        // Falls back to -1 only when there are no arguments at all; a bundle that lacks the key
        // yields 0 from getInt.
        this.arguments?.getInt(CATEGORY_ID) ?: -1
    }

    private val factory by lazy {
        L1ViewModelFactory(categoryId, get(), get())
    }

    private val filtersViewModel: L1ViewModel by lazy {
        // Scoped to the activity, so fragments of the same activity share one instance, and the
        // factory is used only when no instance exists yet.
        ViewModelProviders.of(this.activity!!, factory)
                .get(L1ViewModel::class.java)
    }

    private fun setSectionTitle(shouldBeVisible: Boolean) {
        this.requireView()
                .findViewById<TextView>(R.id.sectionTitle)
                .visibility = if (shouldBeVisible) View.VISIBLE else View.GONE

        this.requireView()
                .findViewById<TextView>(R.id.sectionTitle)
                .text = this.getString(R.string.softFiltersCarsSection1Title)
    }

    private fun showRecommendations(recommendations: List<RecommendedItem>?) {
        // Makes the title visible; its text is then replaced with the second-section title below.
        setSectionTitle(true)

        this.requireView()
                .findViewById<TextView>(R.id.sectionTitle)
                .text = this.getString(R.string.softFiltersCarsSection2Title)

        this.requireView()
                .findViewById<TextView>(R.id.sectionTitle)
                .visibility = View.VISIBLE

        // One column per item, with a minimum of one: three items give three columns and an empty
        // list gives one, since GridLayoutManager rejects a span count below one.
        val columns = (recommendations?.size ?: 0).coerceAtLeast(1)

        val migratedAdapter = RecommendationsAdapter(
                activity,
                columns,
                recommendations as MutableList<RecommendedItem>
        )

        val gal = this.requireView().findViewById<RecyclerView>(R.id.categorySelectionListView)
        gal.setHasFixedSize(true)
        gal.layoutManager = GridLayoutManager(gal.context, columns)
        gal.adapter = migratedAdapter

        // Positions index the same list the adapter shows, so a tap maps straight to that item's
        // action link.
        ItemClickSupport.addTo(
                this.requireView().findViewById(R.id.categorySelectionListView)
        ).setOnItemClickListener { _, position, _ ->
            val item = recommendations[position]

            InternalRedirectActivity.redirectToUri(this.activity, item.actionLink)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner, so updates arrive only while it is started, when
        // its view exists for requireView.
        filtersViewModel.recommendedItems.observe(this, Observer {
            resource ->
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    showRecommendations(resource.data)
                }

                else -> { setSectionTitle(false) }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.soft_filters_layout, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
