/*
 * Shows a full-screen dialog where the user picks ads from a list loaded by a view model shared
 * with the host activity. onCreate gets that view model and starts loading; onViewCreated wires
 * the toolbar, list and buttons, then observes three streams for list state, toolbar subtitle and
 * OK-button enablement. Row checkbox changes go back to the view model by position, so selection
 * lives there and the fragment only renders it. OK reports to the view model and closes; try again
 * asks it to reload.
 */
package nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.PartialAd
import nl.brisabex.android.fragment.MpDialogFragment

class PickAdsDialogFragment : MpDialogFragment(), AdViewHolder.OnCheckedChangeListener {
    // region Data
    data class ViewState(
        val ads: List<PartialAd>,
        val selectedAds: List<String>,
        val isLoading: Boolean,
        val isError: Boolean) {
            companion object {
                /**
                 * Starting state: no ads, none selected, neither loading nor failed, which show
                 * renders as a visible empty list.
                 */
                val EMPTY = ViewState(emptyList(), emptyList(), false, false)
            }
    }
    // endregion

    // region Properties
    private lateinit var viewModel: MultiAdFeaturesViewModel
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_tenantActionBarTheme)
        // Scoped to the activity rather than the fragment, so selection made here stays on the
        // instance the activity's other screens get; activity!! throws if the fragment is not
        // attached.
        viewModel = ViewModelProviders.of(activity!!, multiAdFeatureViewModelFactory).get(MultiAdFeaturesViewModel::class.java)
        // Runs once per fragment instance, so recreating only the view does not reload.
        viewModel.loadMyAds()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.multiad_feature_pick_ads_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; MATCH_PARENT on both axes makes
        // the dialog fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.close_white)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { dismiss() }
        // Starts empty and must be set before the observers below, since show casts this adapter
        // to PickAdsAdapter and fills it.
        requireView().findViewById<RecyclerView>(R.id.adsRecyclerView).adapter = PickAdsAdapter(emptyList(), emptyList(), this)
        requireView().findViewById<RecyclerView>(R.id.adsRecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)


        requireView().findViewById<TextView>(R.id.okBtn).setOnClickListener { onClickOk() }
        requireView().findViewById<TextView>(R.id.tryAgainBtn).setOnClickListener { onClickTryAgainBtn() }

        viewModel.pickAdsDialogViewState.observe(this, Observer { show(it) })
        viewModel.pickAdsDialogSubtitle.observe(this, Observer { requireView().findViewById<Toolbar>(R.id.toolbar).subtitle = it  })
        viewModel.pickAdsDialogButtonState.observe(this, Observer { requireView().findViewById<TextView>(R.id.okBtn).isEnabled = it  })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // endregion

    // region View methods
    private fun show(viewState: ViewState) {

        requireView().findViewById<RecyclerView>(R.id.adsRecyclerView).let {
            (it.adapter as PickAdsAdapter).setItems(viewState.ads, viewState.selectedAds)
        }

        // The list is hidden whenever loading or error is set; if both are set, both panels show
        // at once.
        requireView().findViewById<RecyclerView>(R.id.adsRecyclerView).visibility =
            if (viewState.isLoading || viewState.isError) View.GONE else View.VISIBLE

        requireView().findViewById<LinearLayout>(R.id.loadingContent).visibility =
            if (viewState.isLoading) View.VISIBLE else View.GONE

        requireView().findViewById<LinearLayout>(R.id.errorContent).visibility =
            if (viewState.isError) View.VISIBLE else View.GONE
    }
    // endregion

    // region Callbacks
    override fun onCheckedChange(isChecked: Boolean, position: Int) {
        // The row position is passed unchanged; the view model maps it to an ad.
        viewModel.onAdSelectionChanged(isChecked, position)
    }
    // endregion

    // region Event handlers
    private fun onClickOk() {
        // The view model is told before dismissing, so it acts on the selection still held.
        viewModel.onClickOk()
        dismiss()
    }

    private fun onClickTryAgainBtn() {
        viewModel.onClickTryAgain()
    }
    // endregion
}
