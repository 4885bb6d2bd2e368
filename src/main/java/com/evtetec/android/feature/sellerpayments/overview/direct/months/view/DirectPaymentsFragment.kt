/*
 * Shows a list of direct payment months, an entry point to the ODI form and a success toast, all
 * driven by LiveData from a view model that Koin shares with the host activity. onCreateView
 * inflates the layout and hands the list its click listener. onActivityCreated then subscribes to
 * the three view states, so each emission redraws its widget. Taps on a month or on the form entry
 * go back to the view model as Action values through perform.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.months.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget.ClickListener
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel.Action
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.feature.sellerpayments.overview.direct.core.network.dto.DirectMonthData
import com.evtetec.android.feature.sellerpayments.databinding.FragmentDirectBinding
import com.evtetec.android.core.ui.view.viewLifecycleBinding

internal class DirectPaymentsFragment : BaseFragment() {

    private val viewModel: SpoViewModel by sharedViewModel()
    private var binding by viewLifecycleBinding<FragmentDirectBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDirectBinding.inflate(inflater, container, false)
        // listListener is a property initializer, so it is set during construction and is not null
        // here even though it is declared further down.
        binding.monthList.initiate(listListener)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they stop with the view and never touch
        // binding after the view is destroyed.
        viewModel.directPaymentListViewState.observe(viewLifecycleOwner) { viewState ->
            binding.monthList.show(viewState)
        }

        viewModel.odiFormEntryViewState.observe(viewLifecycleOwner) { viewState ->
            binding.odiFormEntry.show(viewState) { viewModel.perform(Action.OdiFormEntryClicked) }
        }

        viewModel.showOdiSuccessViewTrigger.observe(viewLifecycleOwner) { description ->
            with(binding.odiSuccessToast) {
                // Each trigger makes the toast visible and replaces its text; nothing in this
                // fragment hides it again.
                visibility = View.VISIBLE
                setDescription(description)
            }
        }
    }

    // region list
    private val listListener = object : ClickListener<DirectMonthData> {
        override fun onEndIconClicked(data: DirectMonthData) {
            // not used
        }

        override fun onItemClicked(data: DirectMonthData) {
            // The tapped month's data is passed unchanged to the view model, which decides what
            // happens next.
            viewModel.perform(Action.DirectPaymentMonthClicked(data))
        }
    }
    // endregion
}
