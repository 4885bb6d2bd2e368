/*
 * Holds the state and event handling of a multi-widget listing form built on one Syi2Model. Every
 * widget view state is derived from the model's single LiveData through a mapper chosen by the
 * state type, so any write to the model can refresh every widget. User events arrive as method
 * calls that write into the model and start repository calls in coroutines launched in this view
 * model's scope. They report back through cmd for one-off screen commands and errorMessage for
 * text to display. Choosing or restoring a category goes through setCategoryAndLoadForm, which
 * fetches the form and applies its defaults. Uploading validates first, then streams progress from
 * the repository through a channel read by collectUploadProgress.
 */
package com.evtetec.android.feature.textinput

import unnamed.BuyItNowUiModel
import unnamed.UploadProgressWidget
import com.evtetec.android.feature.syi.pictures.Syi2PicturesWidget
import com.evtetec.android.feature.syi.translations.TranslatedTitleWidget
import com.evtetec.android.feature.syi.translations.TranslatedDescriptionWidget
import com.evtetec.android.feature.syi.translations.TranslationsSwitchWidget
import com.evtetec.android.feature.syi.userinfo.UserInfoWidget
import com.evtetec.android.feature.syi.shipping.tabs.ShippingTabViewState
import com.evtetec.android.feature.syi.attributes.AttributesWidget
import com.evtetec.android.feature.syi.website.WebsiteWidget
import unnamed.ShippingWidgetViewState
import com.evtetec.android.feature.syi.bid.BidWidget
import com.evtetec.android.feature.syi.booster.BoosterWidget
import com.evtetec.android.feature.syi.bundles.BundlesWidget
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionsWidgetViewStateModel
import com.evtetec.android.feature.syi.category.CategoryWidget
import com.evtetec.android.feature.syi.features.FeaturesWidget
import com.evtetec.android.feature.syi.description.MainDescriptionWidget
import com.evtetec.android.feature.syi.title.MainTitleWidget
import com.evtetec.android.feature.syi.microtip.MicrotipWidget
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageOptionsWidgetViewState
import com.evtetec.android.feature.syi.price.PriceWidget
import com.evtetec.android.feature.syi.reserve.ReserveWidget
import com.evtetec.android.feature.syi.shipping.selection.ShippingCostWidget
import com.evtetec.android.feature.syi.shipping.mapper.categoryId
import com.evtetec.android.feature.syi.shipping.mapper.shippingDetails
import com.evtetec.android.feature.syi.shipping.mapper.shippingOption
import com.evtetec.android.feature.syi.shipping.selection.toCarrierOptionsWidgetViewStateModel
import com.evtetec.android.core.datamodel.ProductInfo
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.feature.syi.validation.Validator
import com.evtetec.android.feature.syi.attributes.selection.add
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.settings.BuyerProtectionSettings
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.ShippingDetails
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import com.evtetec.android.feature.syi.config.ModuleConfig
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.ga.SyiTracker
import com.evtetec.android.feature.syi.price.PriceType
import com.evtetec.android.feature.syi.shipping.ShippingOptions
import com.evtetec.android.feature.syi.shipping.carrieroption.Carriers
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.CarrierOptionListMapper
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.CarrierOptionListUiModel
import com.evtetec.android.feature.syi.shipping.tabs.ShippingState
import com.evtetec.android.feature.syi.util.distinctUntilChanged
import com.evtetec.android.feature.syi.util.map
import com.evtetec.android.feature.syi.util.toValues
import com.evtetec.android.feature.syi.validation.Validators
import com.evtetec.android.feature.syi.widget.BuyerProtectionSellerWidget
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.brisabex.android.capi.json.AdWrapper
import nl.brisabex.android.event.AdPlacedResultEvent
import unnamed.ExpandStateLiveData
import com.evtetec.android.feature.syi.ryi.HtmlCleaner
import com.evtetec.android.feature.syi.cache.LastSyiCache
import unnamed.PatternDetector
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.base.StringProvider
import unnamed.SyiUserDataProvider
import com.evtetec.android.core.utils.indexOfOrNull
import nl.brisabex.android.R as CoreR
import java.io.Serializable
import nl.brisabex.android.R

/**
 * Adds one product attribute only when its type string names a Syi2Form.Attribute.Type constant;
 * an attribute with an unknown type is dropped and the values are returned unchanged, so the
 * remaining attributes are still added.
 */
private fun Values.addAttr(attr: ProductInfo.Attribute): Values {
    val key = attr.key
    val type = toTypeOrNull(attr.type)
    if (type == null) return this
    return add(key, type, attr.valueKey ?: attr.valueKey)
}

/**
 * Enum valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
 * otherwise; catching it turns any unknown type name into null.
 */
private fun toTypeOrNull(str: String): Syi2Form.Attribute.Type? = try {
    Syi2Form.Attribute.Type.valueOf(str)
} catch (e: IllegalArgumentException) {
    null
}

/**
 * A null product gives Values.EMPTY; otherwise title, description and barcode are set, then the
 * attributes are folded in list order, each step receiving the Values returned by the previous
 * one.
 */
internal fun ProductInfo?.toValues(): Values = if (this == null) {
    Values.EMPTY
} else {
    Values.EMPTY.setString(Values.MAIN_TITLE, title).setString(Values.MAIN_DESCRIPTION, description).setString(
        "form_barcode",
        barcode,
    ).let { v -> attrs.fold(v) { values, attr -> values.addAttr(attr) } }
}

/**
 * Key of the first supported shipping value, or null when the form, its shipping field or its
 * value list is null or empty; setValuesFromForm uses it as the default shipping option.
 */
internal fun Syi2Form?.getFirstShippingOptionOrNull() =
    this?.shipping?.supportedValues?.firstOrNull()?.key
/**
 * True only when a category is already set and differs from the new one, so a first choice never
 * counts as a cancel; for example current 12 and new 15 gives true, while current null gives
 * false.
 */
internal fun Syi2Model.isCategoryCancelled(categoryId: Int) =
    this.getCategoryId() != null && this.getCategoryId() != categoryId
/**
 * Distinct product types of the order's features; a null order or a null feature list gives an
 * empty set.
 */
internal val Order?.features: Set<String>
    get() = this?.features
        ?.map { it.productType }
        ?.toSet()
        ?: emptySet()

/**
 * A draft id exists but the model holds nothing worth keeping, which is the case onBackPressed
 * deletes.
 */
internal fun Syi2Model.isEmptyDraft() = !hasDataForDraft() && getDraftId() != null
/**
 * Joins the keys of every non-Valid result with commas; for example [Valid(a), Failure(b),
 * Failure(c)] gives "b,c".
 */
internal fun List<Validator.ValidationResult>.toGaLabel(): String =
    filter { it !is Validator.ValidationResult.Valid }.joinToString(",") { it.key }

/**
 * Open so subclasses can override the should* flags and the open handlers. The defaulted
 * validatorFactory dereferences Syi2Di.validatorFactory with !!, so constructing without passing
 * one throws NullPointerException while that holder field is unset.
 */
open class Syi2ViewModel @JvmOverloads constructor(
    val model: Syi2Model,
    val repo: Syi2Repo,
    private val validators: Validators,
    private val websiteDetector: PatternDetector,
    val stringProvider: StringProvider,
    val settings: SyiUserDataProvider,
    val buyerProtectionSettings: BuyerProtectionSettings,
    val gaTracker: SyiTracker,
    uiMappers: Syi2UiMappers,
    val htmlCleaner: HtmlCleaner,
    private val categoryCache: CategoryCache,
    internal val lastSyiCache: LastSyiCache,
    val moduleConfig: ModuleConfig,
    private val validatorFactory: Validator.ValidatorFactory = Syi2Di.validatorFactory!!,
    private val carrierOptionListUiModelMapper: CarrierOptionListMapper = CarrierOptionListMapper(),
) : ScopedViewModel() {

    companion object {
        /**
         * Builds the view model from the Syi2Di holder fields, each read with !!, so every one
         * must be set before the provider asks for an instance. The unchecked cast returns a
         * Syi2ViewModel whatever modelClass is requested.
         */
        internal fun factory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                Syi2ViewModel(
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

    /**
     * Each of these states reads the same model LiveData and is mapped through uiMappers by its
     * type argument, then passed through distinctUntilChanged. The mapper lookups further down
     * throw IllegalStateException when no mapper is registered for a type.
     */
    val picturesViewState = model.asLiveData()
        .map<Syi2PicturesWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val mainTitleViewState = model.asLiveData()
        .map<MainTitleWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val translatedTitleViewState = model.asLiveData()
        .map<TranslatedTitleWidget.TranslatedTitleKey>(uiMappers)
        .distinctUntilChanged()
    val categoryViewState = model.asLiveData()
        .map<CategoryWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val translationsSwitchViewState = model.asLiveData()
        .map<TranslationsSwitchWidget.TranslationsSwitchKey>(uiMappers)
        .distinctUntilChanged()
    val mainDescriptionViewState = model.asLiveData()
        .map<MainDescriptionWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val translatedDescriptionViewState = model.asLiveData()
        .map<TranslatedDescriptionWidget.TranslatedDescriptionKey>(uiMappers)
        .distinctUntilChanged()
    val websiteViewState = model.asLiveData()
        .map<WebsiteWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val microtipViewState = model.asLiveData()
        .map<MicrotipWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val attributesViewState = model.asLiveData()
        .map<AttributesWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val priceViewState = model.asLiveData()
        .map<PriceWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val bidViewState = model.asLiveData()
        .map<BidWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val reserveState = model.asLiveData()
        .map<ReserveWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val shippingWidgetViewState = model.asLiveData()
        .map<ShippingWidgetViewState>(uiMappers)
        .distinctUntilChanged()
    val buyerProtectionViewState = model.asLiveData()
        .map<BuyerProtectionSellerWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val userInfoViewState = model.asLiveData()
        .map<UserInfoWidget.UserInfoViewState>(uiMappers)
        .distinctUntilChanged()
    val bundlesViewState = model.asLiveData()
        .map<BundlesWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val featuresViewState = model.asLiveData()
        .map<FeaturesWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val uploadProgressViewState = model.asLiveData()
        .map<UploadProgressWidget.State>(uiMappers)
        .distinctUntilChanged()
    val buttonsViewState = model.asLiveData()
        .map<ButtonsPanel.ViewState>(uiMappers)
        .distinctUntilChanged()
    val optionsMenuViewState = model.asLiveData()
        .map<Syi2Activity.OptionsMenuViewState>(uiMappers)
        .distinctUntilChanged()
    val boosterViewState = model.asLiveData()
        .map<BoosterWidget.ViewState>(uiMappers)
        .distinctUntilChanged()
    val packageOptionsWidgetViewState = model.asLiveData()
        .map<PackageOptionsWidgetViewState>(uiMappers)
        .distinctUntilChanged()
    val carrierOptionsWidgetViewStateModel = model.asLiveData()
        .map<CarrierOptionsWidgetViewStateModel>(uiMappers)
        .distinctUntilChanged()
    val buyItNowWidgetViewState = model.asLiveData()
        .map<BuyItNowUiModel>(uiMappers)
        .distinctUntilChanged()
    val shippingStateTabWidgetViewState = model.asLiveData()
        .map<ShippingTabViewState>(uiMappers)
        .distinctUntilChanged()
    val shippingCostViewState = model.asLiveData()
        .map<ShippingCostWidget.ViewState>(uiMappers)
        .distinctUntilChanged()

    /**
     * cmd carries navigation and dialog commands for the screen, and errorMessage carries text to
     * display.
     */
    val cmd = ExpandStateLiveData<Action2>()
    val errorMessage = ExpandStateLiveData<String>()

    /**
     * These three caches hold the values in force before buy-it-now was switched on; a non-null
     * cachedAskingPriceType marks that a restore is pending when it is switched off.
     */
    private var cachedAskingPriceType: Int? = null
    private var cachedShippingMethod: String? = null

    var shouldShowDefaultSyiValueFirstTime = true
    var persistedBuyerProtectionValue = true
    private var cachedBuyerProtectionValue = true

    /**
     * Carrier selection saved when switching to self shipping and put back on return to integrated
     * shipping.
     */
    private var cachedCarrierOptions = emptyList<String>()

    /**
     * Subclasses can override these flags to stop setValuesFromForm from applying the default
     * shipping option, the seller preferences or the default buyer protection value.
     */
    open val shouldSetDefaultShippingOption: Boolean = true
    open val shouldSetSellerPrefsFromForm: Boolean = true
    open val shouldSetDefaultBuyerProtectionValue: Boolean = true

    /**
     * User info is set before intent values are added; onCreateLoad then loads the draft (the saved
     * state's, else the intent's), the original ad and the last unfinished form.
     */
    open fun onCreate(intent: Values, savedState: Serializable?): Job = launch {
        setUserInfo(model, settings)
        model.addValues(intent)
        onCreateLoad(savedState, intent)
    }

    /**
     * The attributes validator is registered once here, while validateAll re-registers the others
     * on every call; each instance also gets a fresh session id from settings.
     */
    init {
        validators["form_attributes"] = validatorFactory.forAttributes()
        model.setSessionId(settings.newSessionId())
    }

    /**
     * The request is marked in the model while the call runs and unmarked afterwards. When the
     * result carries no data, the translated description is set to "" and is still flagged as
     * auto-translated.
     */
    private suspend fun autoTranslateDescription() {
        model.addNetworkRequest(Syi2Model.NetworkRequest.DESCRIPTION_TRANSLATION)
        val description = repo.translateDescription(
            text = model.getMainDescription(),
            fromLanguage = settings.mainLocale,
            toLanguage = settings.secondLocale,
        )
        model.removeNetworkRequest(Syi2Model.NetworkRequest.DESCRIPTION_TRANSLATION)
        model.setTranslatedDescription(
            value = description.data?.description ?: "",
            isAutoTranslated = true,
        )
    }

    /**
     * Same flow as the description; take(60) keeps at most 60 characters, so a 75-character
     * translation keeps its first 60.
     */
    private suspend fun autoTranslateTitle() {
        model.addNetworkRequest(Syi2Model.NetworkRequest.TITLE_TRANSLATION)
        val title = repo.translateTitle(
            text = model.getMainTitle(),
            fromLanguage = settings.mainLocale,
            toLanguage = settings.secondLocale,
        )
        model.removeNetworkRequest(Syi2Model.NetworkRequest.TITLE_TRANSLATION)
        model.setTranslatedTitle(
            value = title.data?.title?.take(60) ?: "",
            isAutoTranslated = true,
        )
    }

    /**
     * Main title should be auto-translated when it is non-empty,
     * global translate toggle is on and translated title is empty.
     */
    private fun Syi2Model.getNeedsTitleAutoTranslation() =
        getTranslationsEnabled() && !getMainTitle().isNullOrEmpty() && getTranslatedTitle().isNullOrEmpty()

    /**
     * Similar to main title auto-translation logic, but for main description.
     */
    private fun Syi2Model.getNeedsDescriptionAutoTranslation() =
        getTranslationsEnabled() && !getMainDescription().isNullOrEmpty() && getTranslatedDescription().isNullOrEmpty()

    /**
     * An unset or uncached category counts as not a book.
     */
    private fun Syi2Model.isBook() = categoryCache.getCachedCategory(getCategoryId())?.isBook ?: false

    /**
     * The website is synced before suggestions are requested; getDataForAttributeSuggestions
     * returning null means no request is made.
     */
    fun onDescriptionEditingFinished() {
        syncDescriptionAndWebsite()
        model.getDataForAttributeSuggestions()?.let { data ->
            requestAttributeSuggestions(data)
        }
    }

    /**
     * Returns early when this urn is already loaded, so repeated calls do not re-fetch. On success
     * the form is loaded with seller preferences off, so they do not replace the ad's shipping
     * option, price type or phone values. Statuses other than success and error are ignored.
     */
    internal suspend fun loadOriginalAdIfNeeded(urn: String, status: String?) {
        if (model.getOriginalAdUrn() == urn) return
        val ad = repo.getOriginalAd(urn)
        when (ad.status) {
            ResourceStatus.SUCCESS -> {
                model.addValues(ad.data.toValues(this, settings, htmlCleaner))
                model.setOriginalAdUrn(urn)
                model.setStatus(status)
                // Load Form for Ad's category id
                model.getCategoryId()?.let { l2Id -> setCategoryAndLoadForm(l2Id, false) }
            }

            ResourceStatus.ERROR -> {
                errorMessage.value =
                    stringProvider.getTranslatedString(CoreR.string.unknownError)
            }

            else -> {}
        }
    }

    /**
     * Only a non-empty delivery method and a non-null price type are applied. The phone number is
     * always written, even when null, and calls are enabled only for a non-empty number.
     */
    private fun setSellerPrefs(model: Syi2Model, form: Syi2Form) {
        form.sellerPreferences?.let {
            if (it.deliveryMethod.isNullOrEmpty().not()) {
                model.setShippingOption(it.deliveryMethod)
            }
            if (it.priceType != null) {
                model.setPriceType(PriceType.byName(it.priceType).id)
            }
            model.setPhoneNumber(it.telephoneNumber)
            model.setPhoneCallsEnabled(it.telephoneNumber.isNullOrEmpty().not())
        }
    }

    internal fun setUserInfo(model: Syi2Model, user: SyiUserDataProvider) {
        model.setUserName(user.userName)
        model.setPostCode(user.postCode)
        model.setEmail(user.email)
        model.setUserId(user.userId)
    }

    /**
     * resource.data must be non-null because of the !!, which holds when callers pass only SUCCESS
     * resources. Steps run in this order so later ones override earlier defaults.
     */
    private fun setValuesFromForm(resource: Resource<Syi2Form>, setPrefs: Boolean, isRyi: Boolean) {
        model.setForm(resource.data!!)
        if (shouldSetDefaultShippingOption) {
            model.setShippingOption(resource.data.getFirstShippingOptionOrNull())
        }
        // Buyer protection is forced off when the form blacklists it or the module disables it;
        // otherwise it is switched on only when the flag asks for a default.
        if (resource.data?.isBuyerProtectionBlackListed == true || !moduleConfig.isBuyerProtectionEnabled()) {
            model.setBuyerProtectionCheckStatus(false)
        } else if (shouldSetDefaultBuyerProtectionValue) {
            model.setBuyerProtectionCheckStatus(true)
        }
        // Buy-it-now is switched off unless the form explicitly reports it as available; a null
        // flag also switches it off.
        if (resource.data?.isBinAvailable != true) {
            model.setBuyItNowStatus(false)
        }
        if (isRyi.not()) {
            // Preselected carriers and package options from the form's shipping config are skipped
            // when isRyi is set.
            resource.data?.shippingConfig?.let { config ->
                config.carriers?.let { carriers ->
                    model.setSelectedCarrierOptions(
                        carriers
                            .mapNotNull { carrier ->
                                carrier.takeIf { carrier.isSelected == true }?.id
                            },
                    )
                }
                // Each selected package option is written in turn, so when several are marked
                // selected, the last one wins.
                config.packageOptions?.let { options ->
                    options.forEach {
                        if (it.isSelected == true) {
                            model.setPackageOption(it.id)
                        }
                    }
                }
            }
        }
        // Runs after the default shipping option, so a seller's stored delivery method replaces
        // the first supported value.
        if (setPrefs && shouldSetSellerPrefsFromForm) {
            setSellerPrefs(model, resource.data!!)
        }
        // Trims the current pictures to the new form's upload limit.
        updatePictureOnFormChanges(resource.data?.uploadLimit)
    }

    /**
     * Does nothing when a website is already filled in. Otherwise it scans the main description,
     * plus the translated one only while translations are enabled, joined by a space; a detected
     * part becomes the website and enables it.
     */
    private fun syncDescriptionAndWebsite() {
        if (model.values.getString("form_website").orEmpty().isNotEmpty()) return
        val mainDescription = model.values.getString(Values.MAIN_DESCRIPTION).orEmpty()
        val translatedDescription =
            if (model.values.getBoolean("form_translations_enabled")) {
                model.values.getString(Values.TRANSLATED_DESCRIPTION).orEmpty()
            } else {
                ""
            }
        val textToLookForLinks = "$mainDescription $translatedDescription"
        websiteDetector.getMatchedPart(textToLookForLinks)?.let { website ->
            model.setWebsite(website)
            model.setWebsiteEnabled(true)
        }
    }

    /**
     * The has-features flag is true when any feature is chosen; a missing draft id is sent as -1.
     */
    internal fun Syi2Repo.UploadProgress.UploadResult.PaymentRequired.toPaymentData() =
        AdPlacedResultEvent.InitPaymentData(
            order,
            paymentMethodsAdyen,
            oneClickBlocked,
            model.getFeatures().orEmpty().isNotEmpty(),
            model.getDraftId() ?: -1L,
        )

    /**
     * Returning true means the event is handled: only the exit confirmation is shown. An empty
     * draft is deleted in the background and false lets the screen close.
     */
    open fun onBackPressed(): Boolean {
        return when {
            model.hasDataForDraft() -> {
                cmd.value = Action2.ShowExitConfirmation
                true
            }

            model.isEmptyDraft() -> {
                // isEmptyDraft has already checked that a draft id exists, so the !! holds here.
                launch { repo.deleteDraft(model.getDraftId()!!) }
                false
            }

            else -> false
        }
    }

    /**
     * Waits for the draft save to finish, so the returned state and the model both carry the new
     * draft id.
     */
    open fun onSaveInstanceState(): Serializable? = runBlocking {
        InstanceState(repo.saveDraft(model.data).also { model.setDraftId(it) })
    }

    fun deleteDraft(): Job = launch {
        model.getDraftId()?.let {
            repo.deleteDraft(it)
        }
    }

    /**
     * l1 is the cached parent category of the current category and is null when that category is
     * not cached.
     */
    fun onScanBarcodeClick() {
        val l2 = model.getCategoryId()
        val l1 = categoryCache.getCachedCategory(l2)?.parentCategory?.categoryId
        cmd.value = Action2.ShowBarcodeScanner(model.isBook(), l1, l2)
    }

    /**
     * Skips a draft that is already loaded and returns silently when the repository has none. The
     * form is loaded without seller preferences, so the draft's own values stay.
     */
    suspend fun loadDraftIfNeeded(draftId: Long) {
        if (model.getDraftId() == draftId) return
        val initialValues = repo.getDraft(draftId) ?: return
        model.addValues(initialValues)
        model.getCategoryId()?.let { l2Id -> setCategoryAndLoadForm(l2Id, false) }
    }

    /**
     * Switching on caches price type, shipping option and buyer protection, then forces a fixed
     * price, buyer protection on and the shipping value whose key matches SHIPPING
     * case-insensitively, which is left unchanged when the form offers none. Switching off
     * restores the cache only if it was filled; for example price type X becomes FIXED when
     * switched on and X again when switched off.
     */
    fun onBuyItNowToggled(enabled: Boolean) {
        model.setBuyItNowStatus(enabled)
        gaTracker.trackBuyItToggleClicked(enabled)
        if (enabled) {
            cachedAskingPriceType = model.getPriceType()
            cachedShippingMethod = model.getShippingOption()

            cachedBuyerProtectionValue = model.getBuyerProtectionCheckStatus()

            /*
             setting specific default value and mandatory fixed price for buy it now
             */
            model.setPriceType(PriceType.FIXED.id)
            model.data.form?.shipping?.supportedValues?.firstOrNull {
                it.key.equals(
                    ShippingOptions.SHIPPING.key,
                    ignoreCase = true,
                )
            }?.let { model.setShippingOption(it.key) }
            model.setBuyerProtectionCheckStatus(true)
        } else {
            cachedAskingPriceType?.let { askingPriceType ->
                model.setPriceType(askingPriceType)
                model.setShippingOption(cachedShippingMethod)

                model.setBuyerProtectionCheckStatus(cachedBuyerProtectionValue)

                // Clearing the cache means a second switch-off without a switch-on restores
                // nothing.
                cachedAskingPriceType = null
                cachedShippingMethod = null
                cachedBuyerProtectionValue = true
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Tears down the Syi2Di holder after the base cleanup.
        Syi2Di.tearDown()
    }

    open fun requestPriceSuggestions() {
        launch {
            // Old similar ads are cleared first, so with no category or a failed request the model
            // is left with null.
            model.setSimilarAds(null)
            val title = model.getMainTitle()
            val categoryId = model.getCategoryId() ?: return@launch
            val ads = repo.requestPriceSuggestions(title, categoryId)
            when (ads.status) {
                ResourceStatus.SUCCESS -> {
                    model.setSimilarAds(ads.data)
                }

                else -> {}
            }
        }
    }

    fun onUploadAdClick() {
        syncDescriptionAndWebsite()
        val results = validateAll()
        // Only a Failure blocks the upload. The scroll target is the first result that is not
        // Valid, which may be another non-valid kind.
        if (results.any { it is Validator.ValidationResult.Failure }) {
            gaTracker.failure(results.toGaLabel())
            // Replaces a null title with an empty string before scrolling to the first non-valid
            // field.
            model.setMainTitle(model.getMainTitle() ?: "")
            val firstInvalidResult = results.firstOrNull { it !is Validator.ValidationResult.Valid }
            val id = firstInvalidResult?.key
            cmd.value = Action2.ScrollTo(id)
        } else {
            gaTracker.attempt()
            gaTracker.featureAttempt(model.getFeatures().orEmpty())
            uploadAd()
        }
    }

    /**
     * The unlimited channel means the repository's sends never wait for the reader. The collector
     * is launched as a child before place starts, so progress is consumed as it arrives.
     */
    open fun uploadAd(): Job = launch {
        val resultChannel = Channel<Syi2Repo.UploadProgress>(capacity = Channel.UNLIMITED)
        launch { collectUploadProgress(resultChannel) }
        repo.place(model.data, resultChannel)
    }

    fun saveDraft(): Job = launch {
        // Stores the returned id so later saves and deletes target the same draft.
        model.setDraftId(repo.saveDraft(model.data))
    }

    fun replacePicture(uri: String, picture: Picture?) {
        model.replacePicture(uri, picture)
    }

    fun removePicture(picture: Picture) {
        // The index is taken before removal so the tracker gets the picture's position; a picture
        // that is not in the list is ignored entirely.
        model.pictures.indexOfOrNull(picture)?.let { index ->
            model.removePicture(picture)
            gaTracker.removePictureFromSyiForm(index)
        }
    }

    fun reorderPictures(pictures: List<Picture>) {
        model.setPictures(pictures)
        gaTracker.reorderPicturesFromSyiForm()
    }

    /**
     * The editor opens even for a picture that is not in the list; only the tracking needs an
     * index.
     */
    fun pictureClicked(picture: Picture) {
        model.pictures.indexOfOrNull(picture)?.let { index ->
            gaTracker.clickPictureSyi(index)
        }
        cmd.value = Action2.OpenPictureEditor(picture, gaTracker.category.toString())
    }

    fun setUploadedPictureId(picture: Picture, pictureId: String?) {
        repo.setUploadedPicture(picture, pictureId)
    }

    open fun requestAttributeSuggestions(data: Syi2Model.DataForAttributeSuggestions): Job =
        launch {
            val suggestions = repo.requestAttributeSuggestions(
                categoryId = data.l2Id,
                text = data.text,
            )
            // A failed request yields an empty list, which also clears earlier suggestions.
            model.setSuggestedAttributeValues(suggestions.data?.values ?: listOf())
        }

    /**
     * setSellerPrefs defaults to true for a direct category choice; loads from a draft, an
     * original ad or product info pass false.
     */
    fun setCategoryAndLoadForm(
        l2Id: Int,
        setSellerPrefs: Boolean = true,
        showBarcodePrompt: Boolean = false,
        isRyi: Boolean = false,
    ): Job = launch {
        // A change away from an existing category is tracked as a cancel before the form is reset.
        if (model.isCategoryCancelled(l2Id)) {
            gaTracker.categoryCancel()
        }
        // When setCategoryAndResetForm returns false, no form is fetched and nothing is tracked.
        if (!model.setCategoryAndResetForm(l2Id)) return@launch

        val resource = repo.getSyiForm(l2Id)
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                setValuesFromForm(resource, setSellerPrefs, isRyi)
                // The barcode prompt needs all three: form support, a caller request, and barcodes
                // not disabled in settings.
                if (resource.data?.hasBarcodeSupport == true &&
                    showBarcodePrompt &&
                    settings.isBarcodesDisabled.not()
                ) {
                    cmd.value = Action2.ShowBarcodePrompt(model.isBook())
                }
            }

            ResourceStatus.ERROR -> {
                // Uses the server message when present, otherwise a generic translated error.
                errorMessage.value = resource.message
                    ?: stringProvider.getTranslatedString(CoreR.string.unknownError)
            }

            else -> {}
        }
        // Tracking starts after every fetch outcome, including errors.
        gaTracker.start(model.data)
    }

    fun setProductInfo(info: ProductInfo?) {
        // A null info adds Values.EMPTY and loads no form.
        model.addValues(info.toValues())
        info?.l2id?.let { l2Id -> setCategoryAndLoadForm(l2Id, false) }
    }

    /**
     * The cost always becomes the shipping details; the DIY price is kept only for DIY shipping
     * and is cleared otherwise.
     */
    fun onShippingCostSet(shippingCost: Int, isDiy: Boolean) {
        model.setShippingDetails(ShippingDetails(shippingCost))

        if (isDiy) {
            model.setDiyShippingPrice(shippingCost)
        } else {
            model.setDiyShippingPrice(null)
        }
    }

    /**
     * This method enables or disables the translation widget.
     * This also inserts the auto-translated text
     * to the title and description.
     */
    fun setTranslationsEnabled(translationsEnabled: Boolean) {
        model.setTranslationsEnabled(translationsEnabled)

        // Checked after the toggle is stored, so switching off never starts a translation, and
        // switching on translates only fields that have main text and an empty translation. The
        // two requests run as separate coroutines.
        if (model.getNeedsTitleAutoTranslation()) launch { autoTranslateTitle() }
        if (model.getNeedsDescriptionAutoTranslation()) launch { autoTranslateDescription() }
    }

    fun onPaymentSuccess(
        lastPaymentData: AdPlacedResultEvent.LastPaymentData?,
        order: Order?,
        nextAction: AdWrapper.BestNextAction?,
    ) {
        // A null order gives a null urn in the model, an empty urn in the command and an empty
        // feature set.
        model.setUrn(order?.firstAdUrn)
        gaTracker.success()
        gaTracker.featureSuccess(order.features)
        onFinishFlowSuccess()
        // afterPayment is true here, while a direct upload success sends false.
        cmd.value = Action2.ShowVipAndFinish(
            true,
            order?.firstAdUrn.orEmpty(),
            nextAction,
            lastPaymentData,
            order,
            model.getBuyItNowStatus(),
        )
    }

    /**
     * Bundles without a key are not tracked. The complete command is sent whenever the tracker
     * reports that all bundle visibilities are tracked.
     */
    fun onBundleViewBecameVisible(bundle: Syi2Form.Bundle) {
        val bundleKey = bundle.key
        if (bundleKey != null) {
            gaTracker.bundleBecameVisible(bundleKey)
            if (gaTracker.areAllBundleVisibilitiesTracked()) {
                cmd.value = Action2.ShowBundlesComplete
            }
        }
    }

    /**
     * Deletes the draft, if any, once the listing flow has succeeded.
     */
    fun onFinishFlowSuccess(): Job = launch {
        model.getDraftId()?.let { repo.deleteDraft(it) }
    }

    fun onBuyItNowTermsOfUseClicked() {
        cmd.value = Action2.OpenBuyNowTermsOfUseWebpage(
            linkToOpen = stringProvider.getTranslatedString(R.string.buyItNow_termsOfUseLink),
        )
    }

    fun onBuyItNowMoreInformationClicked() {
        gaTracker.trackBuyItNowMoreInformationClicked()
        cmd.value = Action2.ShowBuyItNowMoreInformation
    }

    fun onBoosterMoreInfoClick() {
        cmd.value = Action2.ShowBoosterMoreInfo
    }

    fun onPackageOptionsMoreInformationClicked() {
        gaTracker.trackPackageOptionsMoreInformationClicked()
        // The package list is built from the model data at click time.
        cmd.value = Action2.ShowPackageOptionMoreInformation(carrierOptionListUiModelMapper.map(model.data))
    }

    /**
     * Self shipping saves the current carriers and selects only DIY. Integrated shipping restores
     * the saved list only when it is non-empty; for example [A, B] becomes [DIY], then [A, B]
     * again.
     */
    fun onShippingStateTabSelected(shippingState: ShippingState) {
        model.setSelectedShippingStateTab(shippingState)
        gaTracker.trackShippingStateTabSelected(shippingState)
        when (shippingState) {
            ShippingState.SelfShipping -> {
                cachedCarrierOptions = model.getSelectedCarrierOptions().orEmpty().toList()
                model.setSelectedCarrierOptions(listOf(Carriers.DIY.id))
            }

            ShippingState.IntegratedShipping -> {
                cachedCarrierOptions.ifEmpty { null }
                    ?.let { model.setSelectedCarrierOptions(it) }
            }

            else -> {}
        }
    }

    fun onPackageOptionSelected(packageOptionId: String, shippingCost: Int) {
        // Choosing a package also sets its cost as the shipping details.
        model.setPackageOption(packageOption = packageOptionId)
        model.setShippingDetails(ShippingDetails(shippingCost))
        gaTracker.trackPackageOptionSelected(packageOptionId = packageOptionId)
    }

    fun onPackageOptionDeselected(packageOptionId: String) {
        // Deselection is only tracked; the model is left as it is.
        gaTracker.trackPackageOptionDeselected(packageOptionId = packageOptionId)
    }

    fun onBoosterCheck(checked: Boolean) {
        model.setBooster(checked)
        if (checked) {
            gaTracker.onBoosterSelected()
        } else {
            gaTracker.onBoosterUnselected()
        }
    }

    fun onBoosterShown() {
        gaTracker.onBoosterShown()
    }

    /**
     * Perform validation of all fields
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun validateAll(): List<Validator.ValidationResult> {
        // Validators are re-created from the factory on every call; the three buy-it-now
        // validators are registered only while buy-it-now is on.
        validators[Values.MAIN_TITLE] = validatorFactory.forMainTitle()
        validators[Values.TRANSLATED_TITLE] = validatorFactory.forTranslatedTitle()
        validators["form_category"] = validatorFactory.forCategory()
        validators[Values.MAIN_DESCRIPTION] = validatorFactory.forMainDescription()
        validators[Values.TRANSLATED_DESCRIPTION] =
            validatorFactory.forTranslatedDescription()
        if (model.getBuyItNowStatus()) {
            validators["form_price_type"] = validatorFactory.forAskingPriceMandatoryForBin()
            validators["form_selected_carriers"] = validatorFactory.forCarrierOption()
            validators["form_package_option"] = validatorFactory.forPackageOption()
        }
        validators["form_bundle"] = validatorFactory.forBundles()
        validators["form_post_code"] = validatorFactory.forPostCode()
        validators["form_user_info"] = validatorFactory.forUserInfo()
        validators["form_microtip"] = validatorFactory.forMicrotip()
        // Adds one validator for each attribute of the current form.
        validators.setForEveryAttribute(model.form, validatorFactory)
        // Results come back in the validators' order, and onUploadAdClick scrolls to the first
        // non-valid one.
        return validators.validateAll(model.data)
    }

    fun showInfoModal() {
        // Reads the current view state; a null value or any other state shows no modal. The
        // buy-it-now-mandatory state always reports checked.
        when (val value = buyerProtectionViewState.value) {
            is BuyerProtectionSellerWidget.ViewState.Checkable -> {
                cmd.value = Action2.ShowBuyerProtectionInfoModal(
                    isChecked = value.checked,
                    value.isOfferedByYou,
                )
            }

            is BuyerProtectionSellerWidget.ViewState.BuyItNowMandatory -> {
                cmd.value = Action2.ShowBuyerProtectionInfoModal(
                    isChecked = true,
                    value.isOfferedByYou,
                )
            }

            else -> {}
        }
    }

    @VisibleForTesting
    fun updatePictureOnFormChanges(uploadLimitFromForm: Int?) {
        // Pictures are trimmed only when they exceed the limit; for example 12 pictures with a
        // limit of 10 keep the first 10, and a null limit changes nothing.
        uploadLimitFromForm?.takeIf { model.pictures.size > it }?.let { limit ->
            model.setPictures(model.pictures.subList(fromIndex = 0, toIndex = limit))
        }
    }

    /**
     * Serializable wrapper that carries the draft id through the saved instance state.
     */
    internal data class InstanceState(val draftId: Long?) : Serializable

    /**
     * One-off commands sent to the screen through cmd.
     */
    sealed class Action2 {
        object Idle : Action2()
        object Close : Action2()
        object ShowLoading : Action2()
        object ShowExitConfirmation : Action2()
        object ShowBuyItNowMoreInformation : Action2()
        object ShowBoosterMoreInfo : Action2()
        object ShowBundlesComplete : Action2()
        data class OpenBuyNowTermsOfUseWebpage(val linkToOpen: String) : Action2()
        data class OpenPictureEditor(val picture: Picture, val gaCategory: String) : Action2()
        data class ScrollTo(val key: String?) : Action2()
        data class ShowPackageOptionMoreInformation(val carrierOptionListUiModel: CarrierOptionListUiModel) : Action2()
        data class ShowVipAndFinish(
            val afterPayment: Boolean,
            val adUrn: String,
            val bna: AdWrapper.BestNextAction?,
            val lastPaymentData: AdPlacedResultEvent.LastPaymentData? = null,
            val order: Order? = null,
            val buyItNowEnabled: Boolean? = null,
        ) : Action2()

        /**
         * Built when an upload needs payment; initPaymentData comes from toPaymentData.
         */
        data class ShowPaymentPage(
            val initPaymentData: AdPlacedResultEvent.InitPaymentData,
            val categoryId: Int?,
            val bna: AdWrapper.BestNextAction?,
        ) : Action2()

        data class ShowBarcodePrompt(val isBook: Boolean) : Action2()
        data class ShowBarcodeScanner(val isBook: Boolean, val l1Id: Int?, val l2Id: Int?) :
            Action2()

        data class ShowBuyerProtectionInfoModal(val isChecked: Boolean, val isOfferedByYou: Boolean) : Action2()
    }
}
