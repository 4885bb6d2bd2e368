/*
 * Shows a vertical list of L1 page content, first from the list passed in the fragment's arguments
 * and then from any page-content event the view model emits. The view model is scoped to the host
 * activity and created lazily by a factory built from the category id and two objects taken from
 * the Koin scope. Each item click is first reported to the view model for tracking and then routed
 * by content type to a redirect, an ad detail screen or a new search. Use newInstance to create
 * the fragment; otherwise the id falls back to -1 and the list is empty.
 */
package nl.brisabex.android.features.feeds.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.activity.NewSearchStarterActivity
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.datamodel.L1PageContent
import nl.brisabex.android.datamodel.L1PageContentItem
import nl.brisabex.android.datamodel.L1PageContentRecentSearchItem
import nl.brisabex.android.datamodel.L1PageContentRecentViewedItem
import nl.brisabex.android.datamodel.L1PageContentType
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.L1ContentBinding
import unnamed.L1PageContentAdapter
import nl.brisabex.android.features.feeds.category.L1ViewModelFactory
import com.evtetec.android.core.utils.redirect.InternalRedirectUtil as RedirectUtil
import com.evtetec.android.core.ui.view.viewLifecycleBinding

internal class L1ContentFragment : BaseFragment() {

    /**
     * The -1 applies only when there are no arguments at all; a bundle that lacks the key makes
     * getInt return 0.
     */
    private val categoryId: Int by lazy { arguments?.getInt("keyCategoryId") ?: -1 }

    private val factory: L1ViewModelFactory by lazy {
        L1ViewModelFactory(
            categoryId,
            getKoinScope().get(),
            getKoinScope().get(),
        )
    }
    /**
     * Because the provider is tied to the activity, an L1ViewModel already created there is
     * returned as is, and this fragment's factory and category id go unused.
     */
    private val l1ViewModel: L1ViewModel by lazy { ViewModelProvider(requireActivity(), factory).get(L1ViewModel::class.java) }

    private var binding by viewLifecycleBinding<L1ContentBinding>()

    /**
     * The as? cast checks only that the value is a List; a missing or non-list value gives an
     * empty list.
     */
    private val content: List<L1PageContent> by lazy {
        arguments?.getSerializable(ARGS_L1_PAGE_RESPONSE) as? List<L1PageContent> ?: emptyList()
    }

    private val internalRedirectUtil: RedirectUtil by inject()
    /**
     * Tracking runs before routing for every type, including the types that fall into the else
     * branch and do nothing more.
     */
    private val onItemClickListener: (context: Context, carouselPosition: Int, type: L1PageContentType, item: L1PageContentItem) -> Unit =
        { context, carouselPosition, type, item ->
            l1ViewModel.onTrackCarouselItemClicked(carouselPosition, item)
            when (type) {
                L1PageContentType.BODY_TYPE,
                L1PageContentType.NEEDS_BASED_SEARCH,
                L1PageContentType.USER_FAVORITES,
                L1PageContentType.RECOMMENDATIONS,
                L1PageContentType.EV_POPULAR_CAR_BRANDS,
                L1PageContentType.EV_POPULAR_CAR_MODELS,
                L1PageContentType.EV_BASED_ON_NEED -> {
                    internalRedirectUtil.redirectToUri(
                        context,
                        item.actionLink,
                    )
                }
                L1PageContentType.RECENT_VIEWED -> {

                    // Assumes RECENT_VIEWED items are L1PageContentRecentViewedItem; any other
                    // item type throws ClassCastException at this cast.
                    SingleVipFragmentActivity.startVipActivityForItemAndTitle(
                        requireActivity(),
                        (item as L1PageContentRecentViewedItem).adId,
                        item.displayTitle,
                        null,
                        view,
                    )
                }
                L1PageContentType.RECENT_SEARCHES -> {
                    // Same assumption for RECENT_SEARCHES: the item must be an
                    // L1PageContentRecentSearchItem.
                    NewSearchStarterActivity.searchFor(
                        (item as L1PageContentRecentSearchItem).searchParam,
                        context,
                    )
                }
                else -> Unit
            }
        }

    private val onTrackDisplayedListener: (originLabel: String?) -> Unit = {
        l1ViewModel.onTrackCarouselItemDisplayed(it)
    }

    /**
     * Lazy and held by the fragment, so one adapter outlives view recreation; onViewCreated sets
     * its items again each time.
     */
    private val adapter by lazy { L1PageContentAdapter(onItemClickListener, onTrackDisplayedListener) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = L1ContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument list is shown right away. If the LiveData already holds a page-content
        // event, it is delivered once the owner is started and replaces this list.
        adapter.setItems(content)
        l1ViewModel.viewEventLiveData.observe(viewLifecycleOwner) {
            // Other ViewEvent types are ignored here.
            if (it is L1ViewModel.ViewEvent.PageContentEvent) {
                adapter.setItems(it.data)
            }
        }

        with(binding.recyclerView) {
            setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = this@L1ContentFragment.adapter
        }
    }

    companion object {
        private const val ARGS_L1_PAGE_RESPONSE = "args_l1_page_response"

        const val TAG = "L1ContentFragment"

        @JvmStatic
        fun newInstance(categoryId: Int, data: List<L1PageContent>): L1ContentFragment {
            val fragment = L1ContentFragment()

            val bundle = Bundle()
            bundle.putInt("keyCategoryId", categoryId)
            // Data must be a java.util.ArrayList at runtime, because this cast throws for any
            // other List implementation. The ArrayList also supplies the Serializable value the
            // bundle needs.
            bundle.putSerializable(ARGS_L1_PAGE_RESPONSE, data as ArrayList<L1PageContent>)
            fragment.arguments = bundle
            return fragment
        }
    }
}
