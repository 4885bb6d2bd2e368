/*
 * Drives a consent messaging library from view actions: OnCreate builds the library with an inner
 * client that receives its callbacks, later actions load the first-layer message or the privacy
 * manager, and OnDestroy disposes the library. The client shares two flags with the view model:
 * whether a popup is on screen and whether the second layer is active. When consent is ready, it
 * stores the consent, updates trackers and reports the last recorded action with its layer.
 */
package com.evtetec.android.feature.consent.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.ui.viewmodel.ConsentViewModel
import com.evtetec.android.feature.consent.cache.ConsentMemoryCache
import com.evtetec.android.feature.consent.di.SpConsentLibFactory
import com.evtetec.android.feature.consent.helper.SpClientAdapter
import unnamed.StoreConsentUseCase
import com.evtetec.android.feature.consent.usecase.TrackConsentEventsUseCase
import com.evtetec.android.feature.consent.usecase.UpdateTrackersConsentUseCase
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.ActionType
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.util.SpUtils

class ConsentViewModelImpl(
    private val spConsentLibFactory: SpConsentLibFactory,
    private val storeVendorConsentUseCase: StoreConsentUseCase,
    private val updateTrackersConsentUseCase: UpdateTrackersConsentUseCase,
    private val trackConsentEventsUseCase: TrackConsentEventsUseCase,
    private val consentMemoryCache: ConsentMemoryCache,
) : ConsentViewModel() {

    companion object {
        const val FIRST_LAYER = 1
        const val SECOND_LAYER = 2
    }

    /**
     * Both are set only in initSpLib, so any other action before OnCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var spConsentLib: SpConsentLib
    private lateinit var spClient: SpClientImpl

    override fun perform(action: ViewAction) {
        when (action) {
            is ViewAction.OnCreate -> initSpLib(action.activity)
            is ViewAction.OnConsentCheck -> askConsentIfNeeded(action.isActivityRedirecting)
            is ViewAction.OnConsentEditorClicked -> showPrivacyManager()
            is ViewAction.OnDestroy -> spConsentLib.dispose()
            is ViewAction.OnDeleteConsentClicked -> SpUtils.clearAllData(action.appContext)
        }
    }

    private fun askConsentIfNeeded(isActivityRedirecting: Boolean) {
        if (!consentMemoryCache.isConsentFlowCompleted() && !isActivityRedirecting) {
            // The popup flag stops a second message loading while one is on screen, and resetting
            // isPrivacyManager makes this message's events report layer 1.
            if (!spClient.isPopupShown) {
                spClient.isPrivacyManager = false
                spConsentLib.loadMessage()
            }
        }
    }

    private fun initSpLib(activity: FragmentActivity) {
        // A fresh client for each creation means the popup and layer flags start false for every
        // activity.
        spClient = SpClientImpl()
        spConsentLib = spConsentLibFactory.create(activity, spClient)
    }

    private fun showPrivacyManager() {
        // Set before loading so that the UI-ready and consent events from this screen are tracked
        // as layer 2.
        spClient.isPrivacyManager = true
        spConsentLib.loadPrivacyManager("PRIVACY_MANAGER_ID", PMTab.PURPOSES, CampaignType.GDPR)
    }

    inner class SpClientImpl : SpClientAdapter() {

        private var consentAction: ConsentAction? = null

        private fun getLayerNumber(): Int = if (isPrivacyManager) {
            SECOND_LAYER
        } else {
            FIRST_LAYER
        }

        var isPopupShown: Boolean = false
        var isPrivacyManager: Boolean = false

        override fun onError(error: Throwable) {
            trackConsentEventsUseCase.trackException(error, getLayerNumber())
        }

        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
            this.consentAction = consentAction

            // Choosing options from the first layer switches the later events, including the
            // consent-ready event, to layer 2.
            if (consentAction.actionType == ActionType.SHOW_OPTIONS) {
                isPrivacyManager = true
            }
            return super.onAction(view, consentAction)
        }

        override fun onConsentReady(consent: SPConsents) {
            // Consent is stored and trackers are updated before tracking, and no user-action event
            // is sent if no action was recorded.
            storeVendorConsentUseCase.store(consent)
            updateTrackersConsentUseCase.update()

            consentAction?.let { action ->
                trackConsentEventsUseCase.onUserActionEvent(action, consent, getLayerNumber())
            }
        }

        override fun onUIFinished(view: View) {
            spConsentLib.removeView(view)
            // Clearing the flag lets the next consent check load a message again.
            isPopupShown = false
        }

        override fun onUIReady(view: View) {
            isPopupShown = true
            spConsentLib.showView(view)
            trackConsentEventsUseCase.onBannerLoaded(getLayerNumber())
        }
    }
}
