/*
 * Shows sponsored content elements in a vertical list backed by a view model. The view model is
 * either the one passed in or one built through ViewModelProvider from the ad unit id, the event
 * source and two Koin-scoped dependencies. Once the view exists, each non-empty element list is
 * pushed into the adapter along with the view model's advertiser, and a failed fetch finishes the
 * host activity. Pause and resume are forwarded to the view model, and adapter click-outs are
 * reported to it.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.feature.sponsoredcontent.databinding.SponsoredContentPageBinding
import nl.brisabex.android.nativead.model.EventSource
import org.koin.android.ext.android.getKoinScope
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter.SponsoredContentAdapter
import nl.brisabex.android.nativead.model.Advertiser as SponsoredContentExperienceAdvertiser
import unnamed.SponsoredContentViewModelFactory
import com.evtetec.android.core.ui.view.viewLifecycleBinding

internal open class SponsoredContentFragment @JvmOverloads constructor(
    private val sponsoredAdUnitId: String,
    eventSource: EventSource? = null,
    viewModel: SponsoredContentViewModel? = null,
    private val analyticsTracker: AnalyticsTracker2,
    private val overviewAdapter: SponsoredContentAdapter
) : BaseFragment() {
    private var binding by viewLifecycleBinding<SponsoredContentPageBinding>()

    /**
     * This is lazy so the Koin scope and provider are used only once the fragment is attached. A
     * provider keyed to this fragment keeps returning the same instance across configuration
     * changes.
     */
    private val viewModel by lazy {
        viewModel ?: ViewModelProvider(
            this,
            SponsoredContentViewModelFactory(
                sponsoredAdUnitId,
                eventSource,
                getKoinScope().get(),
                getKoinScope().get()
            )
        )[SponsoredContentViewModel::class.java]
    }

    /**
     * Because this is a getter, each read builds a new LinearLayoutManager, since a manager cannot
     * be shared between lists.
     */
    private val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    private fun initView() {
        binding.sponsoredElementRecyclerView.run {
            layoutManager = this@SponsoredContentFragment.layoutManager
            adapter = overviewAdapter
        }
    }

    private fun observeData() {
        viewModel.sponsoredContentElements.observe(viewLifecycleOwner) {
            // Null or empty emissions are ignored, so the list keeps showing its previous items.
            if (!it.isNullOrEmpty()) {
                val advertiser: SponsoredContentExperienceAdvertiser? = viewModel.getAdvertiser()
                val recyclerView = binding.sponsoredElementRecyclerView
                overviewAdapter.updateItems(it, advertiser, recyclerView)
                // The whole list is redrawn after every update.
                overviewAdapter.notifyDataSetChanged()
            }
        }

        viewModel.isFetchingFailedForSponsoredContent.observe(viewLifecycleOwner) {
            // Only a true value closes the screen, while false or null leave it open.
            if (it == true) {
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SponsoredContentPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Tells the view model whether this pause comes from the activity finishing rather than a
        // temporary pause.
        viewModel.onPause(activity?.isFinishing == true)
        overviewAdapter.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page start is tracked only on a fresh creation, not when state is restored after
        // recreation.
        if (savedInstanceState == null) {
            viewModel.trackPageStart(analyticsTracker)
        }
        initView()
        observeData()
        // Each click-out from the adapter is reported through the view model.
        overviewAdapter.clickOutListener = {
            viewModel.postSponsoredContentClickEvent()
        }
    }
}
