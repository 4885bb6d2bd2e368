/*
 * Shows the SYI bundle list from the form view model shared across the activity, and reports the
 * user's pick back to it. Once the view exists, onViewCreated connects the RecyclerView to the
 * adapter and observes viewState, which refills the adapter and shows or hides the titles. A tap
 * in the adapter passes the position to the view model and clears the not-selected highlight,
 * which callers can also turn on through showNoPackagesSelectedError.
 */
package nl.brisabex.android.features.placing.newsyi.bundles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.fragment.MpFragment

class SyiBundlesFragment : MpFragment() {

    /**
     * Scoped to the activity through the caching factory, so the SYI fragments in that activity
     * share this instance; activity!! throws if this is first read while the fragment is detached.
     */
    private val viewModel: SyiFormDataViewModel by lazy {
        ViewModelProviders.of(activity!!, SyiFormDataViewModelFactory)[SyiFormDataViewModel::class.java]
    }
    private val adapter: BundleAdapter = BundleAdapter(MpDataModel.getInstance()) { position ->
        viewModel.onBundleSelected(position)
        showNoPackagesSelectedError(false)
    }

    /**
     * Set in onViewCreated, so calling showNoPackagesSelectedError before then throws.
     */
    private lateinit var container: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.syi_bundles_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        container = view.findViewById(R.id.syiBundlesLayout)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@SyiBundlesFragment.adapter
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed. A failed load
        // arrives as an empty list, and isFreeCategory then takes its default of true: the bundles
        // title is hidden but the automatic-extend title is shown.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            if (state?.bundles != null && state.bundles.isEmpty()) {
                showNoBundlesReceivedError()
            }

            container.visibility = View.VISIBLE

            adapter.setItems(state?.bundles)
            requireView().findViewById<TextView>(R.id.bundlesTitle).visibility =
                if ((state?.bundles?.size ?: 0) > 0) View.VISIBLE else View.GONE

            requireView().findViewById<TextView>(R.id.automaticExtendTitle).visibility =
                    if (state?.isFreeCategory == true) View.VISIBLE else View.GONE
        })
    }

    private fun showNoBundlesReceivedError() {
        // No user-facing message is shown for this case
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showNoPackagesSelectedError(show: Boolean) {
        if (show) {
            container.setBackgroundResource(R.color.validationError)
        } else {
            container.background = null
        }

        val errorMessageTV = view?.findViewById<TextView>(R.id.errorTextView)
        errorMessageTV?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
