/*
 * Shows a Compose comparison table of ads inside this activity, with a modal app bar whose close
 * button ends the page. onCreate loads the Koin module, subscribes to the view model's LiveData
 * events and sets the content, then hands the ad URN list from the intent to the view model. The
 * screen draws the view model's uiState as either a loading item or typed table rows. Header taps
 * and action buttons are forwarded to the view model, which answers through LiveData that the
 * observers turn into a dialer, Asq, browser tab or VIP page. A compact header row is told to come
 * on top once the full header row has scrolled under it.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.designsystem.compose.FeedbackToast
import com.evtetec.android.core.designsystem.compose.TypeToast
import com.evtetec.android.core.designsystem.compose.scaffold.HzScaffold
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.ui.surveys.ZalviRiaWrapper
import com.evtetec.android.feature.compare.feature.compare.presentation.compose.*
import com.evtetec.android.feature.compare.feature.config.CompareExperimentConfig
import com.evtetec.android.feature.compare.feature.di.compareKoinModule
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import com.evtetec.android.feature.compare.feature.compare.presentation.model.ActionPageItem
import com.evtetec.android.feature.compare.feature.compare.presentation.model.ActionValuePageItem
import unnamed.AppResources
import unnamed.AsqLauncher
import com.evtetec.android.feature.compare.feature.compare.presentation.model.AttributePageItem
import unnamed.BaseNavigationActivity
import com.evtetec.android.feature.compare.feature.compare.presentation.model.CategoryPageItem
import com.evtetec.android.feature.compare.feature.compare.presentation.model.ComparePageItem as ComposeItem
import com.evtetec.android.feature.compare.feature.compare.presentation.model.HeaderPageItem
import unnamed.ResourceIds
import unnamed.SnackbarController
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.utils.BrowserUtils.openUrlInChromeTab

class CompareActivity : BaseNavigationActivity() {

    private val viewModel: CompareViewModel by viewModel()
    private val config: CompareExperimentConfig by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewModel and config delegates resolve lazily. Their first use in setupObservers and
        // setupZalviRia must come after this module is loaded.
        loadKoinModules(compareKoinModule)
        setupObservers()
        composeContent()
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The slide-up enter animation pairs with the slide-down exit set in finishThePage.
        overridePendingTransition(AppResources.AnimIds.slide_up_in, AppResources.AnimIds.stay)
        // trackPage returns early on a config-change restart, so rotating does not send a second
        // page view.
        trackPage()
        setupZalviRia()

        val extras = intent.extras
        // urnList is null when the intent has no extras or no list under this key, and that null
        // is passed on to the view model unchanged.
        val urnList = extras?.getStringArrayList("horizon.ad.urn")

        viewModel.onViewCreated(isRestartedFromConfigChange, urnList)
    }

    private fun composeContent() {
        setContent {
            val uiState = viewModel.uiState
            HorizonTheme {
                CompareScreen(state = uiState)
            }
        }
    }

    private fun finishThePage() {
        // overridePendingTransition is called right after finish so the slide-down exit replaces
        // the default close animation.
        @Suppress("DEPRECATION")
        finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(
            AppResources.AnimIds.stay,
            AppResources.AnimIds.slide_down_out,
        )
    }

    @Composable
    internal fun CompareScreen(state: CompareViewModel.CompareUiState, modifier: Modifier = Modifier) {
        val scaffoldState: ScaffoldState = rememberScaffoldState()
        // remember keeps one SnackbarController bound to this scaffoldState across recompositions;
        // the state holder is never reassigned.
        val hzScaffoldUtil by remember { mutableStateOf(SnackbarController(scaffoldState)) }
        HzScaffold(
            scaffoldState = scaffoldState,
            topBar = {
                HzModalAppBar(
                    closeButtonClick = { finishThePage() },
                    title = getString(AppResources.StringIds.compare),
                )
            },
            snackBarHost = {
                SnackbarHost(hostState = it) { snackbarData: SnackbarData ->
                    FeedbackToast(
                        text = hzScaffoldUtil.getSnackbarMessage(snackbarData.message),
                        modifier = Modifier.navigationBarsPadding(),
                        type = hzScaffoldUtil.getSnackbarType(snackbarData.message),
                        onClick = { snackbarData.performAction() },
                    )
                }
            },
            modifier = modifier,
        ) {
            // errorMessageRes is converted with toInt and used as a string resource id; null means
            // there is no error to show.
            val text = state.errorMessageRes?.let { stringResId ->
                getString(stringResId.toInt())
            }
            if (text != null) {
                // Keyed on the resolved text, so the same message is shown once while it stays in
                // state, and a different message restarts the effect. Indefinite duration keeps
                // the toast up until it is dismissed or its action runs.
                LaunchedEffect(text) {
                    hzScaffoldUtil.showSnackbar(
                        text,
                        duration = SnackbarDuration.Indefinite,
                        typeToast = TypeToast.ERROR,
                    )
                }
            }

            // While loading, pageItems are not drawn at all.
            if (state.isLoading) {
                LoadingItem()
            } else {
                TableItems(state.pageItems)
            }
        }
    }

    @Composable
    internal fun TableItems(
        pageItems: List<ComposeItem>,
        modifier: Modifier = Modifier,
    ) {
        val tableItems = pageItems

        // Stays 0 until CompactHeaderRow reports its height through onPlaced, and stays 0 if there
        // is no header item.
        var compactHeaderHeight by remember { mutableIntStateOf(0) }
        val state = rememberLazyListState()
        // The compact header goes on top once the full header has scrolled under it
        val shouldCompactHeaderBeOnTop by remember {
            // Once any later item is first, the result is always true. While item 0 is first, it
            // is true only when its scroll offset passes firstItemHeight minus compactHeaderHeight
            // minus viewportStartOffset. Example: first item 400, compact header 120,
            // viewportStartOffset -16 gives a threshold of 296, so an offset of 300 puts the
            // compact header on top and 250 does not.
            derivedStateOf {
                val firstItemHeight = state.layoutInfo.visibleItemsInfo.getOrNull(
                    0,
                )?.size ?: 0
                val isFirstItemVisible = state.firstVisibleItemIndex == 0
                val firstItemHiddenHeight =
                    state.firstVisibleItemScrollOffset > firstItemHeight - compactHeaderHeight -
                        state.layoutInfo.viewportStartOffset
                (isFirstItemVisible && firstItemHiddenHeight) || !isFirstItemVisible
            }
        }
        Box(modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // Only the first HeaderPageItem feeds the compact header. With none, no compact header
            // is drawn.
            val headerTableItem = tableItems.filterIsInstance<HeaderPageItem>().firstOrNull()

            headerTableItem?.let {
                // Both header rows call onHeaderItemsClick, so the view model gets the same index
                // whichever header was tapped.
                CompactHeaderRow(
                    headerPageItem = it,
                    shouldCompactHeaderBeOnTop = shouldCompactHeaderBeOnTop,
                    onHeaderItemsClick = { index ->
                        onHeaderItemsClick(index)
                    },
                    onPlaced = { height ->
                        compactHeaderHeight = height
                    },
                )
            }

            LazyColumn(
                modifier = Modifier
                    .background(hzColors.backgroundDefault)
                    .fillMaxSize(),
                state = state,
                contentPadding = PaddingValues(
                    start = Spacing.spacingS,
                    top = Spacing.spacingS,
                    end = Spacing.spacingS,
                    bottom = Spacing.spacingL,
                ),
            ) {
                // Rows are addressed by list index without keys, and any item type other than the
                // four handled ones takes up no content.
                items(tableItems.size) { index ->
                    when (val item = tableItems[index]) {
                        is HeaderPageItem ->
                            FullHeaderRow(
                                headerPageItem = item,
                                onHeaderItemsClick = ::onHeaderItemsClick,
                            )

                        is ActionPageItem ->
                            ActionRow(
                                actionPageItem = item,
                                onActionButtonClick = ::onActionButtonClick,
                            )

                        is CategoryPageItem ->
                            CategoryRow(categoryPageItem = item)

                        is AttributePageItem ->
                            AttributeRow(
                                attributePageItem = item,
                            )

                        else -> {
                            // Do nothing
                        }
                    }
                }
            }
        }
    }

    private fun onHeaderItemsClick(index: Int) {
        // The tapped index is passed through unchanged; its meaning is decided by the view model.
        viewModel.onHeaderClick(index)
    }

    private fun onActionButtonClick(actionPageItem: ActionValuePageItem) {
        // Only buttonActionType goes to the view model, which picks which LiveData to emit on.
        viewModel.onActionButtonClicked(actionPageItem.buttonActionType)
    }

    private fun setupObservers() {
        // Observed with this activity as lifecycle owner, so events arrive only while it is at
        // least started. Each emitted value must be non-null, since every observer unwraps it with
        // !!.
        viewModel.callActionLiveData.observe(this) { callSeller(it!!) }
        viewModel.messageActionLiveData.observe(this) { mpAd -> navigateToAsqPage(mpAd!!) }
        viewModel.websiteActionLiveData.observe(this) { redirectToSellerWebpage(it!!) }
        viewModel.navigateToVipLiveData.observe(this) { navigateToVIP(it!!) }
    }

    private fun navigateToAsqPage(mpAd: MpAd) {
        // A new AsqLauncher is built for each call from the inherited hzUserSettings.
        val asqLauncher = AsqLauncher(hzUserSettings)
        asqLauncher.startAsq(mpAd, this)
    }

    private fun callSeller(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:$phoneNumber"),
            ),
        )
    }

    private fun redirectToSellerWebpage(url: String) {
        openUrlInChromeTab(url)
    }

    private fun navigateToVIP(url: String) {
        // The URL from the view model is handed to createNewVipFor, which builds the intent for
        // the VIP activity.
        startActivity(SingleVipFragmentActivity.createNewVipFor(url, this))
    }

    private fun setupZalviRia() {
        // No survey is triggered when the activity is already finishing, and only when the
        // experiment config enables it.
        if (!isFinishing) {
            if (config.isCompareZalviRiaEnabled()) {
                val surveyTagCompare = getString(ResourceIds.SurveyTagIds.zalviRiaSurveyTagCompare)
                ZalviRiaWrapper.triggerSurveyForTag(this, surveyTagCompare)
            }
        }
    }

    private fun trackPage() {
        // Returning here keeps one page view per real visit, not one per recreation.
        if (isRestartedFromConfigChange) return

        analyticsTracker.sendPageView("/COMPARE", AnalyticsPageType.COMPARE)
    }
}
