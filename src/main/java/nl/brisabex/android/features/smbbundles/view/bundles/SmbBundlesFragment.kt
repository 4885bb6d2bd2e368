/*
 * Shows a list of bundles with one tab per bundle, keeps the selected tab and the scroll position
 * in step, and passes bundle clicks and back presses to a view model shared with the host
 * activity. onCreate builds that view model from the userId argument, or finishes the activity
 * when the argument is missing. onViewCreated binds the layout and subscribes to the view model's
 * LiveData. A successful load calls displayBundles, which fills the tabs and the adapter and only
 * then attaches the scroll and tab listeners. A payment trigger opens the payment screen through
 * the activity, so the payment result is delivered to the activity and not to this fragment.
 */
package nl.brisabex.android.features.smbbundles.view.bundles

import nl.brisabex.android.features.smbbundles.view.SmbBundlesActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evtetec.android.core.datamodel.payments.PaymentItemType
import com.evtetec.android.core.datamodel.payments.getPaymentActivityParamParcel
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.navigation.feature.payment.NavigationActionsPayment
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import nl.brisabex.android.fragment.MpFragment
import nl.brisabex.android.config.MonolithConfig
import nl.brisabex.android.databinding.FragmentSmbBundlesBinding
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.features.smbbundles.domain.SmbBundlesRepo
import nl.brisabex.android.features.smbbundles.view.bundles.viewmodel.SmbBundlesViewModel
import nl.brisabex.android.features.smbbundles.view.bundles.viewmodel.SmbBundlesViewModelFactory
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleUiModel
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

public class SmbBundlesFragment : MpFragment(), SmbBundleAdapter.SmbBundleViewButtonClickListener {

    /**
     * Stays null when onCreate finds no userId, and every use goes through ?., so the observers
     * and click handlers then do nothing.
     */
    private var viewModel: SmbBundlesViewModel? = null
    private lateinit var binding: FragmentSmbBundlesBinding
    private lateinit var bundlesAdapter: SmbBundleAdapter
    private val monolithConfig: MonolithConfig by inject()

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // The callback first notifies the view model and then disables itself before
            // dispatching back again. Without disabling it, the second dispatch would re-enter
            // this handler instead of reaching the activity's default back handling.
            override fun handleOnBackPressed() {
                viewModel?.onBackPressed()
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }

    /**
     * Read from the first row, so every row is assumed to share this height; 0 before the list has
     * laid out a row. The measured height already includes the row's padding.
     */
    private val bundleItemViewHeight: Int
        get() = binding.smbBundlesBundleList.getChildAt(0)?.measuredHeight ?: 0

    // Keeps the selected tab in sync with the bundle scrolled into view; the tab listener is
    // detached meanwhile so selecting the tab doesn't scroll again.
    private val scrollListener =
        NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
            val itemHeight = bundleItemViewHeight
            if (itemHeight == 0) return@OnScrollChangeListener
            // For example, with an itemHeight of 400 and a scrollY of 850, position is 2, so the
            // third tab is selected; getTabAt returns null past the last tab, so nothing is
            // selected then.
            val position = v.scrollY / itemHeight
            if (binding.smbBundlesTabs.selectedTabPosition != position) {
                // The selection below would otherwise fire tabSelectedListener and start a new
                // smooth scroll; clearing removes every tab listener, not only this fragment's.
                binding.smbBundlesTabs.clearOnTabSelectedListeners()
                binding.smbBundlesTabs.getTabAt(position)?.select()
                binding.smbBundlesTabs.addOnTabSelectedListener(tabSelectedListener)
            }
        }

    private val tabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Collapses the app bar and scrolls to the row's top. For example, with a row
                    // height of 400, tab 2 and a paddingTop of 16, the target is 816, and the
                    // scroll listener maps 816 back to position 816 / 400 = 2, so the tabs stay
                    // steady.
                    binding.appbar.setExpanded(false, true)
                    binding.smbBundlesScrollView.smoothScrollTo(
                        0,
                        bundleItemViewHeight * tab.position + binding.smbBundlesBundleList.paddingTop,
                    )
                }
            }
        }

    /**
     * Tab i and adapter row i come from the same list element, which the index arithmetic in both
     * listeners depends on. A null list leaves the tabs and rows unchanged, but the listeners are
     * still attached.
     */
    public fun displayBundles(bundleList: List<SmbBundleUiModel>?) {
        if (bundleList != null) {
            bundleList.forEach {
                binding.smbBundlesTabs.addTab(
                    binding.smbBundlesTabs
                        .newTab()
                        .setCustomView(nl.brisabex.android.R.layout.smb_bundles_tab)
                        .setText(it.bundleTitle)
                        .setIcon(it.bundleIcon),
                )
            }
            bundlesAdapter.updateItems(bundleList)
        }
        binding.smbBundlesScrollView.setOnScrollChangeListener(scrollListener)
        binding.smbBundlesTabs.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Scoping the view model to the activity shares it with the activity and keeps it across
        // fragment recreation; the factory is used only when no instance exists yet.
        arguments?.getString(USER_ID)?.let { userId ->
            viewModel =
                ViewModelProvider(
                    requireActivity(),
                    SmbBundlesViewModelFactory(
                        userId,
                        monolithConfig,
                        getKoinScope().get<SmbBundlesRepo>(),
                        analyticsTracker = getKoinScope().get<AnalyticsTracker>(),
                    ),
                ).get(SmbBundlesViewModel::class.java)
        } ?: run {
            // After finishing, viewModel stays null, so onViewCreated subscribes to nothing.
            MpCrashAnalytics.leaveBreadcrumb("SmbBundles started without userID")
            requireActivity().finish()
        }
    }

    /**
     * Only inflates the layout; the binding is created from this view in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(nl.brisabex.android.R.layout.fragment_smb_bundles, container, false)

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Enabled only between onResume and onPause, so back presses reach this fragment only
        // while it is in the foreground.
        onBackPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback.isEnabled = true
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Every listener and observer below reads binding, so it must be set before any of them
        // can fire.
        binding = FragmentSmbBundlesBinding.bind(view)
        // Starts empty; rows arrive through displayBundles on a SUCCESS emission.
        bundlesAdapter = SmbBundleAdapter(emptyList(), this)
        binding.smbBundlesHeaderBackground.setCropOffset(0.9f, 0.1f)

        binding.smbBundlesBundleList.run {
            adapter = bundlesAdapter
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false,
                )
        }

        // LOADING uses INVISIBLE rather than GONE for the scroll view, so it keeps its place in
        // the layout. ERROR closes the whole activity, and any other status is ignored.
        viewModel?.bundlesUiModel?.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                ResourceStatus.SUCCESS -> {
                    displayBundles(res.data)
                    binding.smbBundlesLoadView.visibility = View.GONE
                    binding.smbBundlesScrollView.visibility = View.VISIBLE
                }

                ResourceStatus.LOADING -> {
                    binding.smbBundlesLoadView.visibility = View.VISIBLE
                    binding.smbBundlesScrollView.visibility = View.INVISIBLE
                }

                ResourceStatus.ERROR -> requireActivity().finish()

                else -> {}
            }
        }

        viewModel?.paymentLoadingVisibility?.observe(viewLifecycleOwner) {
            // The activity can be null when this fragment is detached, and the dialog calls are
            // skipped then.
            if (activity != null) {
                if (it) WaitingDialogFragment.showWaitingDialog(activity) else WaitingDialogFragment.hideWaitingDialog(activity)
            }
        }

        viewModel?.paymentErrorTriggerState?.observe(viewLifecycleOwner) {
            // Shows the message emitted by the view model in an info dialog.
            InfoDialogFragment.showWithMessage(0, it, requireActivity())
        }
        viewModel?.paymentTriggerState?.observe(viewLifecycleOwner) {
            // order!! throws if a trigger is emitted without an order.
            val paymentParams =
                getPaymentActivityParamParcel(
                    order = it.order!!,
                    paymentMethodsAdyen = it.supportedPaymentMethodsAdyen,
                    ocpBlocked = it.oneClickBlocked,
                    paymentItemType = PaymentItemType.SMB_BUNDLE,
                    paymentOrigin = PaymentOrigin.SMB_BUNDLES.name,
                )
            // The activity starts the payment screen, so the result arrives in the activity under
            // PAYMENT_REQUEST_CODE.
            requireActivity().startActivityForResult(NavigationActionsPayment.openPayment(paymentParams), SmbBundlesActivity.PAYMENT_REQUEST_CODE)
        }
        viewModel?.showSocialProof?.observe(viewLifecycleOwner) {
            binding.smbBundlesSocialProofVisibilityGroup.isVisible = it
        }
    }

    /**
     * Adapter callback; the view model decides what showing extras means for this bundle.
     */
    override fun seeExtrasClicked(bundle: SmbBundleUiModel) {
        viewModel?.seeExtras(bundle)
    }

    /**
     * Only the bundle's type is passed on when placing the order.
     */
    override fun selectClicked(bundle: SmbBundleUiModel) {
        viewModel?.placeBundleOrder(bundle.bundleType)
    }

    public companion object {
        private const val USER_ID = "userId"

        @JvmStatic
        public fun getInstance(userId: String): SmbBundlesFragment {
            return SmbBundlesFragment().apply {
                val args = Bundle()
                args.putString(USER_ID, userId)

                arguments = args
            }
        }
    }
}
