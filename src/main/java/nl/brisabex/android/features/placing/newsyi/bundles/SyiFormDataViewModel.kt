package nl.brisabex.android.features.placing.newsyi.bundles

import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import nl.brisabex.android.datamodel.LicensePlateData
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.datamodel.SyiCategoryData
import nl.brisabex.android.datamodel.SyiSelectedAttribute
import nl.brisabex.android.event.app.LicensePlateUsageEvent
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.utils.MpCrashAnalytics

/**
 * [androidx.lifecycle.ViewModel] that is shared across all the fragments that implement the SYI flow.
 *
 * @param mpDataModel the [MpDataModel] instance that will be used by the underlying sub view models
 * to save data.
 */
open class SyiFormDataViewModel (
    private val syiFormDataRepo: SyiFormDataRepo,
    private val mpDataModel: MpDataModel
) : ViewModel() {
    /**
     * The category that SYI is initialized for
     */
    private val categoryId = MutableLiveData<Int>()
    /**
     * Observable for SYI form data, which is retrieved by [SyiFormDataRepo] based on a categoryId.
     */
    val syiFormData: LiveData<Resource<SyiFormDataRepo.SyiFormDataResponse>> = categoryId.switchMap { categoryId ->
        syiFormDataRepo.getSyiFormDataForCategory(categoryId)
    }
    /**
     * The view state for the bundles section, derived from [syiFormData].
     */
    val viewState: LiveData<BundlesViewState> = syiFormData.switchMap(SyiFormDataToViewState()::apply)

    /**
     * Logged, not thrown, so the flow carries on; the category id may be null if none was ever
     * set.
     */
    private fun handleErrorBundlesNotReceived() {
        // this case is most likely happening because of a wrong setup in the backend. Report it in Crash Analytics
        val error = Throwable("No bundles received in SYI. This means that people cannot place ads in Paid categories. " +
            "Category ID: " + categoryId.value)
        MpCrashAnalytics.logException(error)
    }

    /**
     * Sets the category attributes that have been passed in the [Intent]
     *
     * @param intentData the data that is sent in the intent (mainly the attributes)
     * @param syiCategoryData the data from the backend, that will be used to match the data from the intent
     * when setting the attributes
     */
    fun configureCategoryAttributes(intentData: Bundle?, syiCategoryData: SyiCategoryData) {
        // Setting a new id first starts a form-data load and clears any bundle chosen for the
        // previous category. Only attributes whose key is in the intent are copied, as strings;
        // nothing is stored when no ad is in progress.
        setCategoryId(syiCategoryData.categoryId)
        (syiCategoryData.syiFormData.syiAttributes ?: emptyList()).filter { syiAttribute ->
            intentData?.keySet()?.contains(syiAttribute.key) == true
        }.forEach {
            mpDataModel.syiAdInProgress?.setAttribute(SyiSelectedAttribute(
                mpDataModel.syiAdInProgress?.id,
                it.key,
                intentData?.get(it.key).toString(),
                it.attributeType
            ))
        }
    }

    /**
     * Stores in the [MpDataModel] the [SyiBundle] selected by the user by its position in the list.
     *
     * @param position the position of the [SyiBundle] in the list
     */
    fun onBundleSelected(position: Int) {
        // Throws if form data or its bundles are not loaded yet; an out-of-range position throws
        // from the list itself.
        val selectedBundle =
            syiFormData.value?.data?.bundles?.get(position) ?: throw TypeCastException("null cannot be cast to non-null type nl.brisabex.android.features.placing.newsyi.bundles.SyiBundle")
        mpDataModel.syiAdInProgress?.selectedBundle = selectedBundle.key
    }

    /**
     * Handles the SYI flow when there is a licence plate that should be used
     *
     * @param licensePlateEvent the [Event] that contains the [LicensePlateData] information
     * @param intentData the [Bundle] that contains other relevant information from the [Intent] that opened
     * the SYI flow, such as category attributes
     */
    fun onLicensePlateDataUse(licensePlateEvent: LicensePlateUsageEvent, intentData: Bundle?) {
        // Events without plate data are ignored.
        val licensePlateData = licensePlateEvent.licensePlateData ?: return

        // Form data holding only the plate's attributes, so configureCategoryAttributes matches
        // intent keys against them.
        val syiCategoryData = SyiCategoryData(
            licensePlateData.categoryId,
            SyiFormDataRepo.SyiFormDataResponse().apply {
                syiAttributes = licensePlateData.syiAttributes
            }
        )
        val syiAdInProgress = mpDataModel.syiAdInProgress
        // Intent values become preselected only for keys the plate has not already preselected, so
        // plate values win; keys whose intent value is null are skipped.
        licensePlateData.syiAttributes
            .filter { it.key in (intentData?.keySet() ?: emptySet()) }
            .filter { syiAttribute -> licensePlateData.preSelectedAttributes.none { it.key == syiAttribute.key } }
            .map {
                SyiSelectedAttribute(syiAdInProgress?.id, it.key, "", it.attributeType)
            }.forEach {
                val value = intentData?.get(it.key) ?: return@forEach
                it.value = value.toString()
                licensePlateData.preSelectedAttributes.add(it)
            }

        // This also writes matching intent values straight onto the ad in progress.
        configureCategoryAttributes(intentData, syiCategoryData)
    }

    /**
     * Stores the categoryId that the user wants to place the ad in.
     */
    fun setCategoryId(categoryId: Int?) {
        // Null, non-positive and repeated ids are ignored, so re-setting the same category neither
        // reloads form data nor drops the selected bundle.
        if (categoryId != null && categoryId != this.categoryId.value && categoryId > 0) {
            this.categoryId.value = categoryId
            mpDataModel.syiAdInProgress?.selectedBundle = null
        }
    }

    /**
     * Maps each resource to a LiveData holding one state. Any status other than SUCCESS, and
     * SUCCESS without data, gives an empty list.
     */
    private inner class SyiFormDataToViewState: Function<Resource<SyiFormDataRepo.SyiFormDataResponse>, LiveData<BundlesViewState>> {
        override fun apply(input: Resource<SyiFormDataRepo.SyiFormDataResponse>?): LiveData<BundlesViewState> {
            val result = MutableLiveData<BundlesViewState>()
            return if (input?.status == ResourceStatus.SUCCESS) {
                input?.data?.run {
                    // Null or empty bundles are reported but passed on unchanged, so the fragment
                    // can receive null.
                    if (bundles.orEmpty().isEmpty()) handleErrorBundlesNotReceived()
                    result.value = BundlesViewState(bundles, !isPaid)
                } ?: run { result.value = BundlesViewState(emptyList()) }

                result
            } else {
                result.value = BundlesViewState(emptyList())
                return result
            }
        }
    }
}
