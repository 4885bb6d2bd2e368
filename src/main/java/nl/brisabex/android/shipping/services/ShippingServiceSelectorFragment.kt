/*
 * Lets the user choose how an item gets delivered: arranging it themselves, pickup, or one of the
 * shipping services loaded through the shared ShippingViewModel. Launch flags are read lazily from
 * the host activity's intent. The fragment observes two LiveData streams from the view model. The
 * service list drives the progress bar, the list and the error dialog. The chosen service finishes
 * the activity with that service as an OK result. Tapping a list row only asks the view model to
 * choose the service by id, so the result comes back through the observer rather than directly.
 */
package nl.brisabex.android.shipping.services

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.PaymentAnalyticsHelper
import nl.brisabex.android.chat.shipping.ShippingExplanationActivity
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.shipping.model.ShippingService
import com.evtetec.android.core.ui.view.ButteryProgressBar

class ShippingServiceSelectorFragment : MpFragment(), ShippingServicesAdapter.ShippingServiceClickListener {

    /**
     * Scoped to the host activity, so fragment and activity share one view model that outlives
     * configuration changes; reading it while the fragment is detached throws because of the
     * non-null assertion.
     */
    private val viewModel: ShippingViewModel by lazy {
        ViewModelProviders.of(activity!!, ShippingViewModelFactory()).get(ShippingViewModel::class.java)
    }
    /**
     * Stops the selection-begin analytics event from being sent more than once; it is restored in
     * onCreate and saved in onSaveInstanceState.
     */
    private var isShippingPackageTracked = false

    /**
     * Null when there is no activity; only an explicit true opens the shipping options by default.
     */
    private val isShippingByDefault: Boolean? by lazy { activity?.intent?.getBooleanExtra("isShippingByDefault", false) }
    /**
     * A missing extra falls back to an empty string, which is still handed to the analytics
     * helper.
     */
    private val adId: String by lazy { activity?.intent?.getStringExtra("adId") ?: "" }
    private val otherUserId: String by lazy { activity?.intent?.getStringExtra("otherParticipantId") ?: "" }
    private val openedByBuyer: Boolean by lazy { activity?.intent?.getBooleanExtra("openedByBuyer", false) ?: false }

    private val analyticsHelper: PaymentAnalyticsHelper by lazy {
        PaymentAnalyticsHelper(adId, otherUserId)
    }

    /**
     * Returns the service under SHIPPING_SERVICE and finishes the host activity, so every
     * selection path ends the screen.
     */
    private fun sendResultBack(shippingService: ShippingService) {
        val intent = Intent()
        intent.putExtra(SHIPPING_SERVICE, shippingService)
        activity!!.setResult(Activity.RESULT_OK, intent)
        activity!!.finish()
    }

    /**
     * Builds a fresh adapter on each successful load, with this fragment as the row click
     * listener.
     */
    private fun showPreferredOptions(preferredOptions: List<ShippingService>) {
        requireView().findViewById<RecyclerView>(R.id.shippingServiceListView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ShippingServicesAdapter(preferredOptions, this@ShippingServiceSelectorFragment)
        }
    }

    /**
     * Called both from the shipment tap and from the default-shipping start, so the event is
     * logged at most once while the saved flag lives.
     */
    private fun trackShippingPackageBegin() {
        if (!isShippingPackageTracked) {
            analyticsHelper.trackEvent("P2PShippingPackageSelectionBegin")
            isShippingPackageTracked = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore saved instance
        if (savedInstanceState != null)
            isShippingPackageTracked = savedInstanceState.getBoolean(SHIPPING_PACKAGE_TRACKED, false)

        // Only non-null values act; a chosen service closes the screen through sendResultBack.
        viewModel.chosenPreferredService.observe(
            this,
            Observer { preferredShippingService ->
                preferredShippingService?.let {
                    sendResultBack(it)
                }
            }
        )

        viewModel.shippingServices.observe(
            this,
            Observer { it ->
                it?.let {
                    when (it.status) {
                        ResourceStatus.LOADING -> {
                            requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                        }

                        ResourceStatus.SUCCESS -> {
                            requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE

                            // A success without a preferred list closes the activity without
                            // setting any result.
                            it.data?.preferredServices?.let {
                                    showPreferredOptions(it)
                            } ?: run {
                                activity!!.finish()
                            }

                        }

                        ResourceStatus.ERROR -> {
                            requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                            // The current list is left untouched; only the progress bar is hidden
                            // and a message dialog is shown.
                            InfoDialogFragment.showWithMessage(
                                0,
                                R.string.shippingOptionsNotRetrieved,
                                requireActivity()
                            )
                        }
                    }

                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.shipping_service_selector, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save instance
        outState.putBoolean(SHIPPING_PACKAGE_TRACKED, isShippingPackageTracked)
    }

    /**
     * A missing id is sent as an empty string; the outcome arrives later through the
     * chosenPreferredService observer.
     */
    override fun onShippingServiceClicked(shippingService: ShippingService) {
        viewModel.choosePreferredShippingService(shippingService.id ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //setup i will arrange my self view
        requireView().findViewById<View>(R.id.iWillArrangeMyselfView).apply {
            findViewById<ImageView>(R.id.packageIconView).setImageResource(R.drawable.unknown_packet)
            findViewById<TextView>(R.id.shippingLabelView).apply {
                setText(
                    if (openedByBuyer) R.string.shippingOptionSelfDeliveryProposalTitle else R.string.iWillArrangeShippingMyself
                )
            }
            findViewById<TextView>(R.id.shippingDescriptionView).apply {
                setText(
                    if (openedByBuyer) R.string.shippingOptionSelfDeliveryProposalDescription else R.string.iWillArrangeMyselfExplanation
                )
            }
        }

        requireView().findViewById<View>(R.id.iWillArrangeMyselfView).setOnClickListener {
            sendResultBack(ShippingService.dyi())
        }

        // Choosing shipment only reveals the options list and does not end the screen, unlike the
        // self-arranged and pickup choices.
        requireView().findViewById<RadioButton>(R.id.shipmentView).apply {
            setOnClickListener {
                trackShippingPackageBegin()
                requireView().findViewById<LinearLayout>(R.id.shippingOptionsView).visibility = View.VISIBLE
            }
        }

        requireView().findViewById<RadioButton>(R.id.pickupView).apply {
            setOnClickListener {
                sendResultBack(ShippingService.pickup())
            }
        }

        requireView().findViewById<TextView>(R.id.shippingExplanationClickOutView).apply {
            setOnClickListener {
                val explanationIntent = ShippingExplanationActivity.getLaunchIntent(context, true)
                context.startActivity(explanationIntent)
            }
        }


        // The default is applied only on first creation, so a recreated screen does not reset the
        // options panel or log the begin event again.
        if (savedInstanceState == null) // only default view when activity launched first time
        {
            if (isShippingByDefault == true) {
                requireView().findViewById<RadioButton>(R.id.shipmentView).apply {
                    isChecked = true
                }
                requireView().findViewById<LinearLayout>(R.id.shippingOptionsView).apply {
                    visibility = View.VISIBLE
                }
                trackShippingPackageBegin()
            } else
                requireView().findViewById<LinearLayout>(R.id.shippingOptionsView).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Extra key under which the chosen service is returned to the calling activity.
         */
        const val SHIPPING_SERVICE = "ShippingService"
        const val TAG = "ShippingServiceSelectorFragment"
        private const val SHIPPING_PACKAGE_TRACKED = "ShippingPackageTracked"
    }
}
