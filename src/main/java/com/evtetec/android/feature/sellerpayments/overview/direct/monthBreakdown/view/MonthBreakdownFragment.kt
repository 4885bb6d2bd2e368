/*
 * Shows a month's breakdown list by feeding the month-breakdown state of a view model shared
 * across the host activity into the layout's day list widget. Instances are built through
 * newInstance, which stores the title in the arguments so that title can read it back later.
 * onCreateView sets up the binding before onActivityCreated starts observing, and each emitted
 * state is passed to the widget's show method.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetec.android.feature.sellerpayments.databinding.FragmentMonthBreakdownBinding
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.feature.sellerpayments.overview.core.view.Titled as HasTitle
import com.evtetec.android.core.ui.view.viewLifecycleBinding

internal class MonthBreakdownFragment : BaseFragment(), HasTitle {

    /**
     * Assigned in onCreateView and read by the observer, so it must be set before any state is
     * delivered.
     */
    private var binding: FragmentMonthBreakdownBinding by viewLifecycleBinding()

    // Scoped to the host activity so the overview screens share one instance
    private val viewModel: SpoViewModel by sharedViewModel()

    /**
     * Throws if the fragment has no arguments or no title; newInstance always sets both.
     */
    override val title: String get() = requireArguments().getString(KEY_TITLE)!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner ties updates to the view's lifetime rather than the
        // fragment's, so a recreated view gets a fresh observer.
        viewModel.monthBreakdownListViewState.observe(viewLifecycleOwner) {
            binding.dayList.show(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        // Uses attachToRoot false because the fragment manager adds the returned view to the
        // container itself.
        val binding = FragmentMonthBreakdownBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    companion object {
        private const val KEY_TITLE = "TITLE"

        @JvmStatic
        fun newInstance(title: String): MonthBreakdownFragment {
            val fragment = MonthBreakdownFragment()
            val arguments = Bundle()
            arguments.putString(KEY_TITLE, title)
            fragment.arguments = arguments
            return fragment
        }
    }
}
