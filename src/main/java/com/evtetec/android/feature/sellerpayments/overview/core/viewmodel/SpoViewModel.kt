/*
 * Runs the seller payments overview screen. The view sends actions to perform, which passes each
 * one to a private handler. reload fetches the overview from the repository and hands it to the
 * response processor. It then stores the result in one state flow, and each widget's view state is
 * built from that flow with its own UI mapper. One-off navigation and permission requests go out
 * through trigger LiveData. Invoice download takes three actions in order: click, permission
 * granted, then downloaded.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.viewmodel

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.feature.sellerpayments.overview.core.view.TabsWidget
import com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.view.MonthBreakdownListWidget
import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState
import com.evtetec.android.feature.sellerpayments.overview.direct.core.network.dto.DirectMonthData
import com.evtetec.android.feature.sellerpayments.overview.direct.months.viewmodel.DirectPaymentListUiMapper
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.ErrorUiMapper as ErrorReloadMapper
import unnamed.ExpandStateLiveData
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.LoadingUiMapper as LoadingMapper
import com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.viewmodel.MonthBreakdownListUiMapper as MonthBreakdownMapper
import com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.viewmodel.MonthBreakdownPageTitleUiMapper as MonthYearTitleMapper
import unnamed.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import com.evtetec.android.feature.sellerpayments.overview.direct.months.viewmodel.OdiFormEntryUiMapper as OdiFormEntryMapper
import com.evtetec.android.feature.sellerpayments.overview.direct.months.viewmodel.ShowOdiSuccessViewTriggerUiMapper as OptInSuccessMapper
import com.evtetec.android.feature.sellerpayments.overview.pro.viewmodel.ProInvoiceListUiMapper as ProInvoiceListMapper
import com.evtetec.android.feature.sellerpayments.overview.direct.core.model.DirectPaymentsState as ResultState
import com.evtetec.android.feature.sellerpayments.overview.core.network.SellerPaymentsRepo as SellerPaymentsOverviewRepository
import com.evtetec.android.feature.sellerpayments.overview.core.model.SellerPaymentsOverviewState
import com.evtetec.android.feature.sellerpayments.overview.core.SellerPaymentsOverviewAnalyticsTracker as SpoAnalyticsTracker
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoResponseProcessor
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.TabsUiMapper as TabsMapper
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope

/**
 * Mappers declared as private val are used later by action handlers. The others are used only
 * once, to build the view-state properties below.
 */
internal class SpoViewModel(
    private val repo: SellerPaymentsOverviewRepository,
    private val analyticsTracker: SpoAnalyticsTracker,
    private val responseProcessor: SpoResponseProcessor,
    tabsUiMapper: TabsMapper,
    loadingUiMapper: LoadingMapper,
    errorUiMapper: ErrorReloadMapper,
    directPaymentListUiMapper: DirectPaymentListUiMapper,
    odiFormEntryUiMapper: OdiFormEntryMapper,
    private val showOdiSuccessViewTriggerUiMapper: OptInSuccessMapper,
    private val monthBreakdownPageTitleUiMapper: MonthYearTitleMapper,
    private val monthBreakdownListUiMapper: MonthBreakdownMapper,
    proInvoiceListUiMapper: ProInvoiceListMapper,
) : ViewModel() {

    /**
     * Inputs the view can send. perform maps each subtype to exactly one private handler.
     */
    sealed class Action {
        object ViewLoaded : Action()
        object Reload : Action()
        class TabSelected(val tab: TabsWidget.ViewState.Tab) : Action()
        object OdiFormEntryClicked : Action()
        class OdiFormFinished(val userOptedIn: Boolean) : Action()
        class DirectPaymentMonthClicked(val month: DirectMonthData) : Action()
        class InvoiceDownloadClicked(val invoice: ProInvoicesState.Invoice) : Action()
        object InvoiceDownloadPermissionGranted : Action()
        class InvoiceDownloaded(val downloadId: Long) : Action()
    }

    /**
     * Set by invoiceDownloadClicked and cleared by invoiceDownloadPermissionGranted. It holds only
     * the latest click, so a second click before permission is answered replaces the first
     * invoice.
     */
    private var downloadTargetPendingPermission: ProInvoicesState.Invoice? = null

    /**
     * Starts as Initial. reload and odiFormFinishedWithResult replace it, and the tab, loading,
     * error, ODI entry, direct list and invoice list view states are all built from it.
     */
    private val rawState = MutableStateFlow<SellerPaymentsOverviewState>(SellerPaymentsOverviewState.Initial)

    val tabsViewState = rawState.mapWithUiMapper(tabsUiMapper)
    val loadingViewState = rawState.mapWithUiMapper(loadingUiMapper)
    val errorViewState = rawState.mapWithUiMapper(errorUiMapper)
    val odiFormEntryViewState = rawState.mapWithUiMapper(odiFormEntryUiMapper)
    val directPaymentListViewState = rawState.mapWithUiMapper(directPaymentListUiMapper)
    /**
     * One-off event channels. Triggers with no payload are fired with call(), and the others carry
     * the value passed to setValue.
     */
    private val _openOdiFormTrigger = ExpandStateLiveData<Void>()
    val openOdiFormTrigger: LiveData<Void> get() = _openOdiFormTrigger
    private val _showOdiSuccessViewTrigger = ExpandStateLiveData<String>()
    val showOdiSuccessViewTrigger: LiveData<String> get() = _showOdiSuccessViewTrigger
    private val _openMonthBreakdownViewTrigger = ExpandStateLiveData<String>()
    val openMonthBreakdownViewTrigger: LiveData<String> get() = _openMonthBreakdownViewTrigger
    /**
     * This is not built from rawState. It is set directly from whichever month was clicked last.
     */
    private val _monthBreakdownListViewState = MutableLiveData<MonthBreakdownListWidget.ViewState>()
    val monthBreakdownListViewState: LiveData<MonthBreakdownListWidget.ViewState> get() = _monthBreakdownListViewState

    val proInvoiceListViewState = rawState.mapWithUiMapper(proInvoiceListUiMapper)
    private val _shareInvoiceTrigger = ExpandStateLiveData<Long>()
    val shareInvoiceTrigger: LiveData<Long> get() = _shareInvoiceTrigger
    private val _requestDownloadPermissionTrigger = ExpandStateLiveData<Void>()
    val requestDownloadPermissionTrigger: LiveData<Void> get() = _requestDownloadPermissionTrigger

    /**
     * Maps each job id returned by repo.downloadInvoice to its invoice. An entry is removed when
     * an InvoiceDownloaded action with the same id arrives. Ids that are never reported stay in
     * the map.
     */
    private var invoiceDownloadJobMap = mutableMapOf<Long, ProInvoicesState.Invoice>()

    /**
     * The only public entry point. Every action is handled on the caller's thread, except the
     * repository calls, which are launched in viewModelScope.
     */
    fun perform(action: Action) {
        when (action) {
            is Action.ViewLoaded -> viewLoaded()
            is Action.Reload -> reload()
            is Action.InvoiceDownloadClicked -> invoiceDownloadClicked(action.invoice)
            is Action.DirectPaymentMonthClicked -> directPaymentMonthClicked(action.month)
            is Action.OdiFormEntryClicked -> odiFormEntryClicked()
            is Action.OdiFormFinished -> odiFormFinishedWithResult(action.userOptedIn)
            is Action.TabSelected -> tabSelected(action.tab)
            is Action.InvoiceDownloaded -> invoiceDownloaded(action.downloadId)
            Action.InvoiceDownloadPermissionGranted -> invoiceDownloadPermissionGranted()
        }
    }

    /**
     * The page-load analytics event is sent before the first fetch starts.
     */
    private fun viewLoaded() {
        analyticsTracker.pageLoaded()
        reload()
    }

    /**
     * Sets Loading before the suspending repository call, so widgets can show loading while it
     * runs. A SUCCESS with null data is treated as Error. Any status other than SUCCESS or ERROR
     * leaves the state at Loading.
     */
    private fun reload() {
        viewModelScope.launch {
            rawState.update { SellerPaymentsOverviewState.Loading }

            val spo = repo.getSellerPaymentsOverview()
            when (spo.status) {
                ResourceStatus.SUCCESS -> {
                    (spo.data)?.let { repoResponse ->
                        val tabUiData = responseProcessor.processRepoResponse(repoResponse)

                        // Loading means there is no invoice to be shown
                        if (tabUiData.proInvoicesTab is ProInvoicesState.Loading) {
                            analyticsTracker.invoicePageEmpty()
                        }

                        rawState.update { SellerPaymentsOverviewState.Data(data = tabUiData) }
                    } ?: run {
                        rawState.update { SellerPaymentsOverviewState.Error }
                    }
                }
                ResourceStatus.ERROR -> {
                    rawState.update { SellerPaymentsOverviewState.Error }
                }
                else -> {}
            }
        }
    }

    /**
     * Only records analytics. The selected tab is not kept in rawState.
     */
    private fun tabSelected(tab: TabsWidget.ViewState.Tab) {
        analyticsTracker.tabShown(tab.name)
    }

    /**
     * Analytics fire only when the direct tab holds data with a non-null opt-in flag. The form
     * trigger fires either way.
     */
    private fun odiFormEntryClicked() {
        rawState.value.getDirectTabData()?.userHasOptedInForDigitalInvoice?.let {
            analyticsTracker.odiFromEntryClicked(it)
        }
        _openOdiFormTrigger.call()
    }

    /**
     * The opt-in flag is rewritten only when both the overall state and the direct tab are Data,
     * copying each nested level. For example, if the state is Loading or Error, it is returned
     * unchanged.
     */
    private fun odiFormFinishedWithResult(userOptedIn: Boolean) {
        rawState.update {
            if (it is SellerPaymentsOverviewState.Data) {
                val result = it.data.directPaymentsTab
                if (result is ResultState.Data) {
                    SellerPaymentsOverviewState.Data(
                        data = it.data.copy(
                            directPaymentsTab = result.copy(
                                data = result.data.copy(
                                    userHasOptedInForDigitalInvoice = userOptedIn,
                                ),
                            ),
                        ),
                    )
                } else {
                    it
                }
            } else {
                it
            }
        }

        // Fires even when the state was left unchanged above, with the value the mapper derives
        // from the user's choice.
        _showOdiSuccessViewTrigger.setValue(showOdiSuccessViewTriggerUiMapper.map(userOptedIn))
    }

    /**
     * The list state is set before the trigger fires, so it already holds this month when the
     * trigger's observer reacts. The trigger carries the page title mapped from the same month.
     */
    private fun directPaymentMonthClicked(month: DirectMonthData) {
        _monthBreakdownListViewState.setValue(monthBreakdownListUiMapper.map(month))
        _openMonthBreakdownViewTrigger.setValue(monthBreakdownPageTitleUiMapper.map(month))
    }

    /**
     * Nothing is downloaded yet. The invoice is parked until the view reports
     * InvoiceDownloadPermissionGranted.
     */
    private fun invoiceDownloadClicked(downloadTarget: ProInvoicesState.Invoice) {
        analyticsTracker.downloadInvoiceClicked(downloadTarget.date)
        downloadTargetPendingPermission = downloadTarget
        _requestDownloadPermissionTrigger.call()
    }

    /**
     * A grant with no pending invoice does nothing. The coroutine has already captured the
     * invoice, so clearing the field below does not affect the download that was started. The job
     * id is recorded only after downloadInvoice returns, so a completion report for an id not yet
     * recorded is ignored.
     */
    private fun invoiceDownloadPermissionGranted() {
        downloadTargetPendingPermission?.let { invoiceToDownload ->
            viewModelScope.launch {
                val jobId = repo.downloadInvoice(invoiceToDownload)
                invoiceDownloadJobMap[jobId] = invoiceToDownload
            }
        }

        downloadTargetPendingPermission = null
    }

    /**
     * Because remove returns null for unknown or already handled ids, the share trigger fires at
     * most once per recorded download.
     */
    private fun invoiceDownloaded(downloadId: Long) {
        invoiceDownloadJobMap.remove(downloadId)?.let {
            _shareInvoiceTrigger.setValue(downloadId)
        }
    }

    /**
     * Returns null unless both the overall state and the direct tab are Data.
     */
    private fun SellerPaymentsOverviewState.getDirectTabData() =
        (this as? SellerPaymentsOverviewState.Data)?.data?.directPaymentsTab?.getData()

    private fun ResultState.getData() = (this as? ResultState.Data)?.data
}
