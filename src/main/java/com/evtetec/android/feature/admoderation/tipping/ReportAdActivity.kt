/*
 * Runs the ad-report flow as a Compose UI driven by ReportAdViewModel's uiState, whose navigation
 * value picks the single screen shown: tip-status check, reasons, sub-reasons, confirmation or
 * success. Submitting a reason either advances through the view model when contact details are
 * set, or opens a sign-in options sheet offering login or guest email verification. The guest
 * result arrives through emailVerificationContract and the login result through onEventMainThread,
 * and both feed viewModel.onContactDetailsVerified. Back presses are routed to
 * viewModel.onBackPress, and the activity finishes only when that returns true. The ad URN from
 * the launching intent is the view model's parameter, the analytics label and the guest
 * verification input.
 */
package com.evtetec.android.feature.admoderation.tipping

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.eventbus.UserLoginSuccessfulEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.admoderation.guest.EmailVerificationActivity
import com.evtetec.android.feature.admoderation.tipping.screens.AdAlreadyTipped
import com.evtetec.android.feature.admoderation.tipping.screens.Navigation
import com.evtetec.android.feature.admoderation.tipping.screens.ReasonsScreen
import com.evtetec.android.feature.admoderation.tipping.screens.SignInOptionsSheet
import com.evtetec.android.feature.admoderation.tipping.screens.SubReasonsScreen
import com.evtetec.android.feature.admoderation.tipping.screens.TippingConfirmationScreen
import com.evtetec.android.feature.admoderation.tipping.screens.TippingSuccessScreen
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.evtetec.android.core.navigation.feature.adflagging.NavigationActionsAdFlagging as AdIntent
import unnamed.AppResources
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.utils.BrowserUtils
import nl.brisabex.android.fragment.dialog.LoginStarter
import unnamed.SignInOptionsSheetCallbacks
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import unnamed.TippingOptionsScreenCallbacks
import com.evtetec.android.core.designsystem.compose.util.rememberWindowSizeClass

class ReportAdActivity :
    BaseNavigationActivity() {

    /**
     * Injected through Koin and used only by the sheet's login action.
     */
    private val loginStarter: LoginStarter by inject()

    /**
     * The ad URN read from the launching intent is passed as the Koin parameter, so the view model
     * is bound to the ad being reported.
     */
    private val viewModel: ReportAdViewModel by viewModel { parametersOf(AdIntent.getAdUrn(intent)) }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val emailVerificationContract =
        registerForActivityResult(EmailVerificationActivity.VerifiedEmailContract()) {
            // A null result is ignored, so the flow stays on its current screen and the sheet can
            // be opened again.
            if (it != null) {
                // The guest path also passes the verification token, which the login path in
                // onEventMainThread does not supply.
                viewModel.onContactDetailsVerified(
                    name = it.username,
                    email = it.email,
                    token = it.token,
                )
            }
        }

    /**
     * Composed while navigation is VerifyTipStatus; the sheet starts hidden and is raised only
     * once the view model reports the ad as already tipped.
     */
    @Composable
    private fun ShowAlreadyCheckedScreen(isAdAlreadyTipped: Boolean) {
        val adAlreadyTippedSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

        // Dismissing goes through onBackPressed, and so through the dispatcher callback registered
        // in handleBackKeyPress.
        AdAlreadyTipped(adAlreadyTippedSheetState) {
            onBackPressed()
            // close without a transition animation
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }

        if (isAdAlreadyTipped) {
            // Keyed on Unit, so show() runs once when this branch enters composition rather than
            // on every recomposition; the effect is cancelled if isAdAlreadyTipped turns false.
            LaunchedEffect(Unit) {
                adAlreadyTippedSheetState.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Sheet state and scope are remembered so they survive recompositions triggered by
            // each uiState emission.
            val signInOptionsSheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val scope = rememberCoroutineScope()
            val windowSize = rememberWindowSizeClass(activity = this@ReportAdActivity)

            HorizonTheme {
                // Only one screen is composed at a time, while SignInOptionsSheet below is
                // composed alongside every branch and stays hidden until shown.
                when (uiState.navigation) {
                    Navigation.VerifyTipStatus -> ShowAlreadyCheckedScreen(uiState.isAdAlreadyTipped)

                    // On this first step the navigation icon finishes the activity directly
                    // instead of asking the view model.
                    Navigation.TipReasons ->
                        ReasonsScreen(
                            windowSize = windowSize,
                            uiState = uiState,
                            tippingOptionsScreenCallbacks = TippingOptionsScreenCallbacks(
                                onDescriptionChanged = viewModel::onTipDescriptionChanged,
                                onItemClick = viewModel::onTipReasonSelectionChange,
                                onPolicyLinkClick = ::openPolicyLinkClick,
                                onNavigationClicked = ::finish,
                                onSubmitClicked = {
                                    if (uiState.isContactSet) {
                                        // Reached only when contact details exist; otherwise the
                                        // sheet opens and the selection is not advanced.
                                        viewModel.onTipReasonSelected()
                                    } else {
                                        // show() is a suspend function, so it runs in the
                                        // remembered composition scope.
                                        scope.launch {
                                            signInOptionsSheet.show()
                                        }
                                    }
                                },
                            ),
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = Spacing.spacingS),
                        )

                    // Same callbacks as TipReasons except navigation, which calls
                    // viewModel.onBackPress and ignores its Boolean, so it never finishes the
                    // activity from here.
                    Navigation.TipSubReasons ->
                        SubReasonsScreen(
                            windowSize = windowSize,
                            uiState = uiState,
                            tippingOptionsScreenCallbacks = TippingOptionsScreenCallbacks(
                                onDescriptionChanged = viewModel::onTipDescriptionChanged,
                                onItemClick = viewModel::onTipReasonSelectionChange,
                                onPolicyLinkClick = ::openPolicyLinkClick,
                                onNavigationClicked = { viewModel.onBackPress() },
                                onSubmitClicked = {
                                    if (uiState.isContactSet) {
                                        viewModel.onTipReasonSelected()
                                    } else {
                                        scope.launch {
                                            signInOptionsSheet.show()
                                        }
                                    }
                                },
                            ),

                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = Spacing.spacingS),
                        )

                    // Navigation here uses onBackPressed, so the view model decides whether to
                    // step back or let the activity finish.
                    Navigation.TipDetailsConfirmation ->
                        TippingConfirmationScreen(
                            uiState = uiState,
                            windowSize = windowSize,
                            onNavigationClicked = ::onBackPressed,
                            onSubmitClicked = viewModel::onTipSubmitted,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = Spacing.spacingS)
                                .verticalScroll(rememberScrollState()),
                        )

                    // After submission both navigation and close simply end the activity.
                    Navigation.TipSubmitted ->
                        TippingSuccessScreen(
                            uiState = uiState,
                            windowSize = windowSize,
                            onNavigationClicked = ::finish,
                            onCloseClicked = ::finish,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = Spacing.spacingS)
                                .verticalScroll(rememberScrollState()),
                        )
                }

                SignInOptionsSheet(
                    sheetState = signInOptionsSheet,
                    signInOptionsSheetCallbacks = SignInOptionsSheetCallbacks(
                        onCloseClick = {
                            scope.launch {
                                // Only hides the sheet; uiState is left unchanged.
                                signInOptionsSheet.hide()
                            }
                        },
                        onLoginClick = {
                            analyticsTracker.sendEvent(
                                category = GAEventCategory.VIP,
                                action = "TipAdSignInClicked",
                                label = AdIntent.getAdUrn(intent),
                            )

                            loginStarter.startLoginOptionsDialogFragment(
                                supportFragmentManager,
                                "",
                                bundleOf(),
                            )
                            scope.launch {
                                // The sheet hides right after the login dialog starts; the login
                                // outcome returns through onEventMainThread, not this callback.
                                signInOptionsSheet.hide()
                            }
                        },
                        onContinueAsGuestClicked = {
                            analyticsTracker.sendEvent(
                                category = GAEventCategory.VIP,
                                action = "TipAdAsGuestClicked",
                                label = AdIntent.getAdUrn(intent),
                            )
                            emailVerificationContract.launch(AdIntent.getAdUrn(intent))
                            scope.launch {
                                // The ad URN is the contract input, and the verified details come
                                // back in emailVerificationContract's result callback.
                                signInOptionsSheet.hide()
                            }
                        },
                    ),
                )
            }
        }

        // Registers the back callback once per onCreate, after the content is set.
        handleBackKeyPress()
    }

    /**
     * Login-path counterpart of the guest result: name and email come from hzUserSettings with
     * empty-string fallbacks, and no token is passed.
     */
    fun onEventMainThread(event: UserLoginSuccessfulEvent) {
        viewModel.onContactDetailsVerified(
            name = hzUserSettings.currentUserName.orEmpty(),
            email = hzUserSettings.currentUserEmail.orEmpty(),
        )
    }

    private fun handleBackKeyPress() {
        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is created enabled and stays enabled, so every back press lands
                // here; when onBackPress returns false the press is consumed without closing.
                override fun handleOnBackPressed() {
                    if (viewModel.onBackPress()) {
                        finish()
                    }
                }
            },
        )
    }

    /**
     * Opens the tipping-rules link, read from a string resource, in a Chrome custom tab through
     * BrowserUtils.
     */
    private fun openPolicyLinkClick() {
        BrowserUtils.openUrlInChromeTab(
            getString(AppResources.StringIds.adTippingRulesMoreInfo),
            this,
        )
    }
}
