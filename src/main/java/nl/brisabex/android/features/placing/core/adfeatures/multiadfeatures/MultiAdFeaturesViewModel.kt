/*
 * Holds the state of the screen where features are bought for several ads at once. Ads checked in
 * the pick dialog collect as urns in preSelectedAds, and onClickOk or setSelectedAds turns them
 * into selectedAds. The feature rows are rebuilt from selectedAds, the per-ad feature choices and
 * the network state. The buy button is derived from the feature choices and the network state. A
 * purchase goes through repo.buyFeatures, and its result comes back as a one-shot order or error
 * event.
 */
package nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures

import nl.brisabex.android.features.placing.core.adfeatures.Feature2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import nl.brisabex.android.MpApplication
import nl.brisabex.android.OpenForTesting
import nl.brisabex.android.R
import nl.brisabex.android.capi.json.MyAdsWrapper
import nl.brisabex.android.capi.json.OrderInfoResponse
import com.evtetec.android.core.datamodel.PartialAd
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.features.placing.newsyi.features.widgets.HorizontalPicturesWidget
import nl.brisabex.android.features.placing.newsyi.features.widgets.MultiAdFeatureWidget
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.payment.ui.BuyFeaturesButton
import nl.brisabex.android.service.MyAdsController
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import unnamed.ExpandStateLiveData as SingleLiveEvent

/**
 * Remove the id from the hashmap if it contains no features.
 */
private fun MutableMap<String, List<Feature2>>.removeIfHasNoFeatures(adUrn: String) {
    // The !! requires the key to be present; the only caller assigns it just before.
    if (this[adUrn]!!.isEmpty()) {
        remove(adUrn)
    }
}

@OpenForTesting
class MultiAdFeaturesViewModel(
        mainDispatcher: CoroutineContext = Dispatchers.Main,
        private val stringProvider: StringProvider = MpApplication.getInstance(),
        private val myAdsController: MyAdsController,
        private val repo: BuyFeaturesRepo
) : ScopedViewModel(mainDispatcher) {
    /**
     * Starts as success with whatever the controller holds, before any load has run.
     */
    private val myAds = MutableLiveData<Resource<List<PartialAd>>>().apply {
        value = Resource.success(myAdsController.items)
    }
    private val selectedAds = MutableLiveData<List<PartialAd>>().apply { value = emptyList() }
    /**
     * Urns ticked in the pick dialog that have not been confirmed yet.
     */
    private val preSelectedAds = MutableLiveData<List<String>>().apply { value = emptyList() }
    /**
     * Ad urn mapped to the features chosen for that ad. A key is removed once its list becomes
     * empty.
     */
    private val selectedFeatures = MutableLiveData<Map<String, List<Feature2>>>().apply { value = emptyMap() }
    /**
     * Purchase request state. It stays unset until the first purchase, and an unset status counts
     * as not loading.
     */
    private val network = MutableLiveData<Resource<Unit>>()
    val pictures: LiveData<HorizontalPicturesWidget.ViewState> = selectedAds.map { toHorizontalPicturesViewState(it, stringProvider) }
    val features = MediatorLiveData<List<MultiAdFeatureWidget.ViewState>>()
    val buyFeatures = MediatorLiveData<BuyFeaturesButton.State>()
    val order = SingleLiveEvent<OrderInfoResponse>()
    val errorMessage = SingleLiveEvent<String>()
    /**
     * Recomputed only when myAds emits, so the checked urns are read at that moment rather than
     * tracked.
     */
    val pickAdsDialogViewState: LiveData<PickAdsDialogFragment.ViewState> = myAds.map {
        when (it.status) {
            ResourceStatus.SUCCESS -> PickAdsDialogFragment.ViewState(it.data ?: emptyList(), preSelectedAds.value!!, isLoading = false, isError = false)
            ResourceStatus.ERROR -> PickAdsDialogFragment.ViewState(it.data ?: emptyList(), preSelectedAds.value!!, isLoading = false, isError = true)
            ResourceStatus.LOADING -> PickAdsDialogFragment.ViewState(it.data ?: emptyList(), preSelectedAds.value!!, isLoading = true, isError = false)
        }
    }
    /**
     * Recomputes only when the preselection changes. The total is read from myAds at that time,
     * and missing data counts as zero.
     */
    val pickAdsDialogSubtitle: LiveData<String> = preSelectedAds.map { selectedAds ->
        stringProvider.getTranslatedString(
                R.string.countOutOfLimit,
                selectedAds.size,
                myAds.value!!.data?.size ?: 0
        )
    }
    val pickAdsDialogButtonState: LiveData<Boolean> = preSelectedAds.map { selectedAdsUrns -> selectedAdsUrns.isNotEmpty() }

    /**
     * Each source rebuilds the whole list. Feature rows are disabled while a purchase is loading.
     */
    init {
        features.addSource(selectedAds) {
            features.value = it.toFeatureViewState(stringProvider, network.value?.status != ResourceStatus.LOADING, selectedFeatures.value!!)
        }
        features.addSource(selectedFeatures) {
            features.value = selectedAds.value!!.toFeatureViewState(stringProvider, network.value?.status != ResourceStatus.LOADING, it)
        }
        features.addSource(network) {
            features.value = selectedAds.value!!.toFeatureViewState(stringProvider, it.status != ResourceStatus.LOADING, selectedFeatures.value!!)
        }

        buyFeatures.addSource(selectedFeatures) {
            buyFeatures.value = toButtonViewState(it)
        }

        buyFeatures.addSource(network) {
            buyFeatures.value = toButtonViewState(it)
        }
    }

    /**
     * Does nothing when no value is set. Assigning the filtered map makes both features and
     * buyFeatures recompute.
     */
    private fun MutableLiveData<Map<String, List<Feature2>>>.keepOnlyFeaturesForAds(urns: List<String>) {
        // remove feature selections for ads that aren't in the list anymore
        this.value?.filterKeys { urns.contains(it) }?.let { this.value = it }
    }

    /**
     * The button is enabled only when nothing is loading and at least one list is non-empty. For
     * example, {a: [], b: [X]} enables it.
     */
    private fun toButtonViewState(adFeatureMapping: Map<String, List<Feature2>>): BuyFeaturesButton.State {
        val hasSelectedFeatures = if (network.value?.status != ResourceStatus.LOADING) {
            val all = arrayListOf<Feature2>()
            for ((_, value) in adFeatureMapping) {
                all.addAll(value)
            }
            all.isNotEmpty()
        } else false
        val isLoading = network.value?.status == ResourceStatus.LOADING
        return BuyFeaturesButton.State(
                enabled = hasSelectedFeatures,
                loading = isLoading,
                text = R.string.singleFeatureToPaymentText,
                features = adFeatureMapping
        )
    }

    /**
     * Same rule as the map overload, but the current choices are read from selectedFeatures. A
     * missing value counts as an empty map.
     */
    private fun toButtonViewState(networkResponse: Resource<Unit>): BuyFeaturesButton.State {
        val hasSelectedFeatures = networkResponse.status != ResourceStatus.LOADING &&
                (selectedFeatures.value ?: emptyMap()).values.any { it.isNotEmpty() }
        return BuyFeaturesButton.State(
                enabled = hasSelectedFeatures,
                loading = networkResponse.status == ResourceStatus.LOADING,
                text = R.string.singleFeatureToPaymentText,
                features = selectedFeatures.value ?: emptyMap()
        )
    }

    /**
     * Ads without a picture are left out of the strip, but they still count in the pluralised
     * header.
     */
    private fun toHorizontalPicturesViewState(selectedAds: List<PartialAd>, stringProvider: StringProvider): HorizontalPicturesWidget.ViewState {
        val text = stringProvider.getTranslatedQuantityString(R.plurals.nAdsChosen, selectedAds.size)
        return HorizontalPicturesWidget.ViewState(
                header = text,
                uris = selectedAds.mapNotNull { it.picture?.urlMedium }
        )
    }

    /**
     * Keeps the status and message and unwraps the ad list.
     */
    private fun toMyAdsResource(myAdsResource: Resource<out MyAdsWrapper>): Resource<List<PartialAd>> =
            Resource(myAdsResource.status, myAdsResource.data?.myAds, myAdsResource.message)

    /**
     * Reuses the controller's cached items unless force is set or nothing has been loaded yet.
     */
    fun loadMyAds(force: Boolean = false): Job = launch {
        if (myAdsController.isDataLoaded && !force) {
            myAds.value = Resource.success(myAdsController.items)
        } else {
            // set loading state to trigger loading state in the UI
            myAds.value = Resource.loading()

            // Replaces the loading state with the refresh outcome, which can also be an error.
            myAds.value = toMyAdsResource(myAdsController.refreshSync())
        }
    }

    /**
     * The position indexes the controller's items, so the dialog list must be in the same order.
     * Adding an urn that is already present stores it twice, while removing takes out only one
     * copy.
     */
    fun onAdSelectionChanged(isSelected: Boolean, position: Int) {
        val urn = myAdsController.items[position].urn
        preSelectedAds.value = if (isSelected) preSelectedAds.value!! + urn else preSelectedAds.value!! - urn
    }

    /**
     * The network state goes back to success whatever the response was, which re-enables the
     * button and rows. After that, an error becomes a message and a success becomes an order
     * event; any other status is ignored.
     */
    fun onBuyFeaturesClick(features: Map<String, List<Feature2>>) = launch {
        network.value = Resource.loading()
        val response = repo.buyFeatures(features, PaymentOrigin.MYMP)
        network.value = Resource.success(Unit)
        when (response.status) {
            ResourceStatus.ERROR -> errorMessage.value = stringProvider.getTranslatedString(R.string.paymentFailureRetryLater)
            ResourceStatus.SUCCESS -> order.value = response.data!!
            else -> {
            }
        }
    }

    fun onClickOk() {
        // Keeps the preselection order and silently drops urns not found in the loaded ads.
        val ads = preSelectedAds.value!!.mapNotNull { adUrn -> myAds.value?.data?.find { it.urn == adUrn } }
        setSelectedAds(ads)
    }

    fun onClickTryAgain() {
        loadMyAds()
    }

    /**
     * Builds a new map so that the LiveData emits a distinct value. Selecting the same feature
     * twice stores it twice. Deselecting removes one copy, and an ad whose list becomes empty
     * loses its key, so {a: [X]} minus X becomes {}.
     */
    fun onFeatureSelectionChanged(adUrn: String, feature: Feature2, selected: Boolean) {
        val featureMapping = (selectedFeatures.value ?: emptyMap()).toMutableMap()
        val featureList = featureMapping[adUrn] ?: emptyList()
        if (selected) {
            featureMapping[adUrn] = (featureList + feature)
        } else {
            featureMapping[adUrn] = (featureList - feature)
            featureMapping.removeIfHasNoFeatures(adUrn)
        }

        selectedFeatures.value = featureMapping
    }

    /**
     * Returns false and leaves all state unchanged when the urn is not among the controller's
     * items.
     */
    fun setSelectedAd(adUrn: String): Boolean {
        val ad = myAdsController.items.find { it.urn == adUrn }
        return if (ad != null) {
            setSelectedAds(listOf(ad))
            true
        } else {
            false
        }
    }

    /**
     * Setting selectedAds first rebuilds the rows with the old choices. Pruning the choices then
     * rebuilds them again. The dialog preselection is synced to the same urns.
     */
    fun setSelectedAds(ads: List<PartialAd>) {
        val urns = ads.map { it.urn }

        selectedAds.value = ads
        preSelectedAds.value = urns
        selectedFeatures.keepOnlyFeaturesForAds(urns)
    }
}
