/*
 * Runs the seller payments overview screen. It inflates the layout and wires the tab control. User
 * events, activity results and download broadcasts all go to SpoViewModel as actions through
 * perform. The view model's LiveData drives the loading indicator, the error view and the tabs,
 * and it also opens the month breakdown fragment or the ODI preferences activity. The download
 * receiver is registered in onCreate and unregistered in onDestroy, so it lives as long as the
 * activity.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.view

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.OdiPreferencesActivity
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel.Action.InvoiceDownloaded
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel.Action.OdiFormFinished
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel.Action.Reload
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel.Action.TabSelected
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel.Action.ViewLoaded
import com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.view.MonthBreakdownFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppResources
import unnamed.BaseNavigationActivity
import unnamed.OuterFrameResources
import com.evtetec.android.feature.sellerpayments.databinding.ActivitySellerPaymentsOverviewBinding as SellerPaymentsOverviewBinding

internal class SellerPaymentsOverviewActivity : BaseNavigationActivity() {
    private lateinit var binding: SellerPaymentsOverviewBinding
    internal val viewModel by viewModel<SpoViewModel>()

    override fun shouldShowNavigationDrawer(): Boolean = false
    override fun hasSearchInToolbar(): Boolean = false
    override fun hasUpNavigation(): Boolean = true

    private fun addTitleUpdater() {
        with(supportFragmentManager) {
            addOnBackStackChangedListener {
                // Runs on every back stack change. It uses the topmost fragment's title if that
                // fragment implements Titled, otherwise the default overview title, so popping
                // back from the month breakdown restores the default.
                supportActionBar?.title = (fragments.last() as? Titled)?.title ?: getString(AppResources.string.sellerPaymentOverviewNavigationTitle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addTitleUpdater()
        // Registered before the layout exists, so the receiver's only dependency is viewModel, not
        // binding.
        registerInvoiceDownloadReceiver()

        binding = SellerPaymentsOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        observeViewModel()

        // A null bundle means a fresh start, so only then is the initial load requested. After
        // recreation the view model is reused, so loading again is skipped.
        if (savedInstanceState == null) {
            viewModel.perform(ViewLoaded)
        }
    }

    private fun initViews() {
        binding.tabs.init(this) { tab ->
            viewModel.perform(TabSelected(tab))
        }
    }

    private fun observeViewModel() {
        // Replaces the content frame and adds the transaction to the back stack, so Back removes
        // the breakdown and fires the title listener above. The animations are enter slide-in-left
        // and pop-exit slide-out-right.
        viewModel.openMonthBreakdownViewTrigger.observe(this) { payoutMonth ->
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(AppResources.anim.slide_in_left, 0, 0, AppResources.anim.slide_out_right)
                .replace(OuterFrameResources.id.content_frame, MonthBreakdownFragment.newInstance(payoutMonth), null)
                .addToBackStack(MonthBreakdownFragment::class.simpleName)
                .commit()
        }
        viewModel.openOdiFormTrigger.observe(this) {
            startActivityForResult(Intent(this, OdiPreferencesActivity::class.java), REQUEST_CODE_OPEN_ODI_FORM)
        }
        viewModel.loadingViewState.observe(this) {
            binding.loading.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.errorViewState.observe(this) {
            binding.errorView.show(it) { viewModel.perform(Reload) }
        }
        viewModel.tabsViewState.observe(this) {
            binding.tabs.show(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_OPEN_ODI_FORM -> {
                // Only an OK result that carries the opt-in extra is forwarded. A cancel or a
                // missing extra leaves the view model untouched, which is why the false default in
                // getBooleanExtra is never used.
                if (resultCode == RESULT_OK && data?.hasExtra("RESULT_KEY_OPTED_IN") == true) {
                    val isOptedIn = data.getBooleanExtra("RESULT_KEY_OPTED_IN", false)
                    viewModel.perform(OdiFormFinished(isOptedIn))
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private val invoiceDownloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Receives every completed download system-wide, not just invoices. When the id extra
            // is missing, -1 is passed, and the view model must tell which ids are its own.
            viewModel.perform(InvoiceDownloaded(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)))
        }
    }

    private fun registerInvoiceDownloadReceiver() {
        registerReceiver(invoiceDownloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(invoiceDownloadCompleteReceiver)
    }

    companion object {
        /**
         * Lets onActivityResult tell the ODI form's result apart from others, which fall through
         * to super.
         */
        private const val REQUEST_CODE_OPEN_ODI_FORM = 1337
    }
}
