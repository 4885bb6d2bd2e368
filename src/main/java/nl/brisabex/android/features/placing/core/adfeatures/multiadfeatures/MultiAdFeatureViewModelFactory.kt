package nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.brisabex.android.MpApplication
import nl.brisabex.android.apis.ApiProvider

/**
 * Builds the MultiAdFeaturesViewModel shared by MultiAdFeatureFeesActivity and its PickAdsDialogFragment,
 * on the application's my-ads list and the BFF service.
 */
val multiAdFeatureViewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MultiAdFeaturesViewModel(
        myAdsController = MpApplication.getInstance().myAdsController,
        repo = BuyFeaturesRepo(api = ApiProvider.getInstance().mergedApi.bffApiService)
    ) as T
}
