/*
 * Shows the bundles a user can buy, as a row of tabs above a vertical list, and starts payment for
 * the bundle the user selects. onCreate reads the user id from the arguments and gets a view model
 * shared with the host activity. onViewCreated binds the views and observes that view model's
 * LiveData: bundle load state, payment progress, payment errors, payment launch and social proof.
 * Tab selection and scroll position are kept in step by assuming every list item has the same
 * height, so tab index equals item index.
 */
package com.evtetec.android.feature.smbbundles.view.bundles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.evtetec.android.core.datamodel.payments.PaymentItemType
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import com.evtetec.android.feature.smbbundles.config.SmbBundlesConfig
import com.evtetec.android.feature.smbbundles.view.bundles.viewmodel.SmbBundlesViewModel
import org.koin.android.ext.android.getKoinScope
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.core.navigation.feature.payment.NavigationActionsPayment as PaymentCartIntentFactory
import nl.brisabex.android.R
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleUiModel
import unnamed.SmbBundlesFragmentBinding
import unnamed.SmbBundlesViewModelFactory
import unnamed.getPaymentActivityParamParcel

class SmbBundlesFragment : BaseFragment(), SmbBundleAdapter.BundleClickListener {

    private lateinit var binding: SmbBundlesFragmentBinding
    /**
     * Stays null when no user id was passed. onCreate then finishes the activity, and every later
     * use is a safe call, so no observers are attached.
     */
    private var viewModel: SmbBundlesViewModel? = null
    private lateinit var bundlesAdapter: SmbBundleAdapter

    /**
     * Resolved from the Koin scope on first access, which happens in onCreate while building the
     * view model factory.
     */
    private val moduleConfig: SmbBundlesConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<SmbBundlesConfig>()
    }

    /**
     * Tells the view model, then disables itself before re-dispatching the back press. Without
     * that, the dispatcher would route the call straight back here and recurse. onResume enables
     * it again.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel?.onBackPressed()
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    /**
     * Read from the first list child, which must already be laid out; it is 0 when there is none.
     * It assumes every item has this height. The measured height already includes the item's
     * padding.
     */
    private val bundleItemViewHeight: Int
        get() = binding.smbBundlesBundleList.getChildAt(0)?.measuredHeight ?: 0

    /**
     * Listener to set the correct selected tab for the scroll position
     */
    private val scrollListener = NestedScrollView.OnScrollChangeListener { view, _, _, _, _ ->
        val itemHeight = bundleItemViewHeight
        // The list may not be laid out yet. Returning here avoids a division by zero.
        if (itemHeight == 0) return@OnScrollChangeListener
        // For example, scrollY 450 with items 200 high gives 450 / 200 = 2, which selects the
        // third tab.
        val newTabPosition = view.scrollY / itemHeight
        if (binding.smbBundlesTabs.selectedTabPosition != newTabPosition) {
            binding.smbBundlesTabs.apply {
                // Every tab listener is removed while selecting, so onTabSelected does not fire
                // and start a smooth scroll that fights the user's own scroll. Only
                // tabSelectedListener is added back afterwards.
                clearOnTabSelectedListeners()
                getTabAt(newTabPosition)?.select()
                addOnTabSelectedListener(tabSelectedListener)
            }
        }
    }

    /**
     * The scroll listener above reads this property only when it runs, after construction. That is
     * why it can be declared later.
     */
    private val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            // do nothing
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                // Collapses the app bar with animation so the scrolled list gets the full height.
                binding.appbar.setExpanded(false, true)

                // The target is one item height per tab plus the list's top padding. For example,
                // with height 200, tab 3 and padding 16, it scrolls to 616.
                binding.smbBundlesScrollView.smoothScrollTo(
                    0,
                    bundleItemViewHeight * tab.position + binding.smbBundlesBundleList.paddingTop,
                )
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // do nothing
        }
    }

    /**
     * Fills the tabs and adapter with data from the [SmbBundleUiModel] list, then enables listeners.
     */
    fun displayBundles(smbBundleUiModelList: List<SmbBundleUiModel>?) {
        // A null list adds no tabs and leaves the adapter unchanged, but the listeners below are
        // still attached.
        smbBundleUiModelList?.let {
            smbBundleUiModelList.forEach { smbBundleUiModel ->
                binding.smbBundlesTabs.apply {
                    // Tabs are added in list order, so tab position N matches adapter item N, as
                    // both listeners require.
                    addTab(
                        newTab()
                            .setCustomView(R.layout.smb_bundles_tab)
                            .setText(smbBundleUiModel.bundleTitle)
                            .setIcon(smbBundleUiModel.bundleIcon),
                    )
                }
            }
            bundlesAdapter.updateItems(smbBundleUiModelList)
        }

        binding.smbBundlesScrollView.setOnScrollChangeListener(scrollListener)
        binding.smbBundlesTabs.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun seeExtrasClicked(bundle: SmbBundleUiModel) {
        viewModel?.seeExtras(bundle)
    }

    override fun selectClicked(bundle: SmbBundleUiModel) {
        // Only the bundle type is passed on; the view model builds the order from it.
        viewModel?.placeBundleOrder(bundle.bundleType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher calls it only while
        // the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        val userId = arguments?.getString(USER_ID)

        if (userId != null) {
            // Scoped to the activity, so the view model outlives this fragment's recreation. The
            // factory is used only when no instance exists yet.
            viewModel = ViewModelProvider(
                requireActivity(),
                SmbBundlesViewModelFactory(
                    userId = userId,
                    config = moduleConfig,
                    smbBundlesRepo = getKoinScope().get(),
                    tracker = getKoinScope().get(),
                ),
            ).get(SmbBundlesViewModel::class.java)
        } else {
            MpCrashAnalytics.leaveBreadcrumb("SmbBundles started without userID")
            // Without a user id there is nothing to load, so the host activity is closed.
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_smb_bundles, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback from the dispatcher once the fragment is gone.
        onBackPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // While paused, back presses fall through to other callbacks or to the activity's default
        // handling.
        onBackPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the adapter, list and observers below, which all read the binding.
        binding = SmbBundlesFragmentBinding.bind(view)

        // Starts empty; displayBundles fills it once the load succeeds.
        bundlesAdapter = SmbBundleAdapter(emptyList(), this)

        binding.smbBundlesHeaderBackground.setCropOffset(0.9f, 0.1f)

        binding.smbBundlesBundleList.apply {
            adapter = bundlesAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        viewModel?.bundlesUiModel?.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    binding.smbBundlesLoadView.visibility = View.VISIBLE
                    // INVISIBLE keeps the scroll view's layout in place while the loader is shown.
                    binding.smbBundlesScrollView.visibility = View.INVISIBLE
                }
                ResourceStatus.SUCCESS -> {
                    // Tabs and items are filled before the scroll view becomes visible.
                    displayBundles(it.data)
                    binding.smbBundlesLoadView.visibility = View.GONE
                    binding.smbBundlesScrollView.visibility = View.VISIBLE
                }
                ResourceStatus.ERROR -> {
                    // A failed load closes the host activity instead of showing an error state.
                    requireActivity().finish()
                }
                else -> {
                    // do nothing
                }
            }
        }

        viewModel?.paymentLoadingVisibility?.observe(viewLifecycleOwner) {
            // Skipped when the fragment is no longer attached to an activity.
            activity?.let { activity ->
                if (it) {
                    WaitingDialogFragment.showWaitingDialog(activity)
                } else {
                    WaitingDialogFragment.hideWaitingDialog(activity)
                }
            }
        }

        viewModel?.paymentErrorTriggerState?.observe(viewLifecycleOwner) { message ->
            InfoDialogFragment.showWithMessage(0, message, requireActivity())
        }

        // Started from the activity, so the payment result is delivered to the activity's result
        // handling rather than to this fragment.
        viewModel?.paymentTriggerState?.observe(viewLifecycleOwner) {
            requireActivity().startActivityForResult(
                PaymentCartIntentFactory.openPayment(
                    getPaymentActivityParamParcel(
                        it.order!!,
                        it.supportedPaymentMethodsAdyen,
                        it.oneClickBlocked,
                        PaymentItemType.SMB_BUNDLE,
                        "SMB_BUNDLES",
                    ),
                ),
                1337,
            )
        }

        viewModel?.showSocialProof?.observe(viewLifecycleOwner) {
            // Shows or hides the whole group of social proof views together.
            binding.smbBundlesSocialProofVisibilityGroup.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Argument key shared by getInstance, which writes it, and onCreate, which reads it.
         */
        private const val USER_ID: String = "userId"

        /**
         * Create a new instance of SmbBundlesFragment for a specific user.
         *
         * @param userId The userId of the user who will purchase the bundles from the returned instance.
         * @return A new instance of SmbBundlesFragment
         */
        @JvmStatic
        fun getInstance(userId: String): SmbBundlesFragment {
            // The user id goes into the arguments rather than a field, so it is restored when the
            // system recreates the fragment.
            return SmbBundlesFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_ID, userId)
                }
            }
        }
    }
}
