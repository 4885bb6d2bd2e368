/*
 * Specializes the shared Syi2ViewModel form flow for editing an existing ad identified by a URN.
 * onCreate reads intent flags and calls loadAd, which copies the ad's values into the shared model
 * and loads the form for its category. It then restores a draft and clears the reserved state when
 * asked. uploadAd sends model data through repo.update while a child coroutine consumes progress
 * events from a channel. The companion factory takes every dependency from Syi2Di, which must be
 * filled before the factory creates the view model.
 */
package com.evtetec.android.feature.syi.ryi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.settings.BuyerProtectionSettings
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.textinput.Syi2Repo
import com.evtetec.android.feature.textinput.Syi2Repo.UploadProgress
import com.evtetec.android.feature.textinput.Syi2UiMappers
import com.evtetec.android.feature.textinput.Syi2ViewModel
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.config.ModuleConfig
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.ga.SyiTracker
import com.evtetec.android.feature.syi.util.toValues
import com.evtetec.android.feature.syi.validation.Validators
import java.io.Serializable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.ApiService2
import unnamed.AppResources
import com.evtetec.android.feature.syi.ryi.HtmlCleaner
import com.evtetec.android.feature.syi.cache.LastSyiCache
import unnamed.PatternDetector
import com.evtetec.android.core.base.StringProvider
import unnamed.SyiUserDataProvider

@ApiService2
class Ryi2ViewModel(
    model: Syi2Model,
    repo: Syi2Repo,
    validators: Validators,
    websiteDetector: PatternDetector,
    stringProvider: StringProvider,
    settings: SyiUserDataProvider,
    buyerProtectionSettings: BuyerProtectionSettings,
    gaTracker: SyiTracker,
    uiMappers: Syi2UiMappers,
    htmlCleaner: HtmlCleaner,
    categoryCache: CategoryCache,
    lastSyiCache: LastSyiCache,
    moduleConfig: ModuleConfig,
) : Syi2ViewModel(
    model = model,
    repo = repo,
    validators = validators,
    websiteDetector = websiteDetector,
    stringProvider = stringProvider,
    settings = settings,
    buyerProtectionSettings = buyerProtectionSettings,
    gaTracker = gaTracker,
    uiMappers = uiMappers,
    htmlCleaner = htmlCleaner,
    categoryCache = categoryCache,
    lastSyiCache = lastSyiCache,
    moduleConfig = moduleConfig,
) {

    /**
     * With this false, the form does not write seller preferences; the default buyer protection
     * and shipping flags below are off in the same way.
     */
    override val shouldSetSellerPrefsFromForm = false

    /**
     * Skips the call when the model already holds this URN, so ad values are not copied over the
     * form a second time.
     */
    suspend fun loadAd(adUrn: String) {
        // Don't load again the same ad.
        if (model.getUrn() == adUrn) return

        val adResponse = repo.getAdForRyi(adUrn)
        // Only SUCCESS and ERROR are handled; any other status leaves the model and the error
        // state unchanged.
        when (adResponse.status) {
            // A success response with null data or a null categoryId throws a NullPointerException
            // at the double-bang calls.
            ResourceStatus.SUCCESS -> {
                // Copy CapiAd values to the form.
                model.addValues(adResponse.data.toValues(this, settings, htmlCleaner))

                // Load the form for the ad's category.
                setCategoryAndLoadForm(adResponse.data!!.categoryId!!, isRyi = true)
            }
            ResourceStatus.ERROR -> {
                // Falls back to a translated generic error when the response carries no message.
                errorMessage.value = adResponse.message ?: stringProvider.getTranslatedString(AppResources.StringIds.unknownError)
            }
            else -> { /* noop */ }
        }
    }

    /**
     * Shows loading and returns true, reporting the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        cmd.value = Action2.ShowLoading
        return true
    }

    /**
     * The URN extra is required, and its absence throws. loadAd is awaited first, so the draft and
     * the reserved change are applied on top of the ad's values instead of being overwritten by
     * them.
     */
    override fun onCreate(intent: Values, savedState: Serializable?) = launch {
        val adUrn = intent.getString("horizon.ad.urn")!!
        // Only a saved state of type InstanceState yields a draftId; a fresh start gives null, so
        // no draft is loaded.
        val draftId = (savedState as? InstanceState)?.draftId
        val isUnreserveFlow = intent.getBoolean("horizon.syi.unreserve")
        val openAttributes = intent.getBoolean("horizon.syi.open.attributes")

        loadAd(adUrn)
        model.setBuyerProtectionAvailableStatus(moduleConfig.isBuyerProtectionEnabled())

        if (draftId != null) {
            loadDraftIfNeeded(draftId)
        }

        if (isUnreserveFlow) {
            model.setReserved(false)
        }

        if (openAttributes) {
            cmd.value = Action2.Close
        }
    }

    override fun uploadAd() = launch {
        // UNLIMITED capacity means the repo's sends never suspend, even while the consumer below
        // is busy updating the model.
        val progress = Channel<UploadProgress>(Channel.UNLIMITED)
        // The consumer is launched before repo.update runs, and its for loop keeps reading until
        // the channel is closed.
        launch {
            for (progressEvent in progress) {
                model.setUploadProgress(progressEvent)
                if (progressEvent is UploadProgress.Completed) {
                    // Only Completed events trigger tracking and side effects; other results just
                    // update progress through setUploadProgress.
                    when (val result = progressEvent.result) {
                        is UploadProgress.UploadResult.RyiSuccess -> {
                            gaTracker.success()
                            onFinishFlowSuccess()
                            cmd.value = Action2.Idle
                        }
                        is UploadProgress.UploadResult.Failure -> {
                            gaTracker.failure()
                            errorMessage.value = result.message
                                ?: stringProvider.getTranslatedString(AppResources.StringIds.errorTryAgainLater)
                        }
                        else -> {
                            // ignore
                        }
                    }
                }
            }
        }
        // Runs in the outer coroutine, alongside the consumer.
        repo.update(model.data, progress)
    }

    /**
     * Price suggestions are switched off in this flow.
     */
    override fun requestPriceSuggestions() { /* noop */ }

    override val shouldSetDefaultBuyerProtectionValue = false
    override val shouldSetDefaultShippingOption = false

    companion object {

        /**
         * modelClass is ignored: the factory always builds a Ryi2ViewModel and casts it to T. Any
         * unset Syi2Di field throws a NullPointerException at creation.
         */
        internal fun factory(): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return Ryi2ViewModel(
                        model = Syi2Di.syiModel!!,
                        repo = Syi2Di.syiRepo!!,
                        validators = Syi2Di.validators!!,
                        websiteDetector = Syi2Di.websiteDetector!!,
                        stringProvider = Syi2Di.stringProvider!!,
                        settings = Syi2Di.settings!!,
                        buyerProtectionSettings = Syi2Di.buyerProtectionSettings!!,
                        gaTracker = Syi2Di.gaTracker!!,
                        uiMappers = Syi2Di.uiMappers!!,
                        htmlCleaner = Syi2Di.htmlCleaner!!,
                        categoryCache = Syi2Di.categoryCache!!,
                        lastSyiCache = Syi2Di.lastSyiCache!!,
                        moduleConfig = Syi2Di.moduleConfig!!,
                    ) as T
                }
            }
        }
    }
}
