/*
 * Holds the title and feature list for the bundle features page. The host calls viewLoaded with a
 * bundle type and its features, and observers read both results through LiveData.
 */
package nl.brisabex.android.features.smbbundles.view.features.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import java.util.ArrayList
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleFeatureUiModel
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleType

class SmbBundleFeaturesViewModel(
    private val stringProvider: StringProvider
) : ViewModel() {
    private val _featuresList = MutableLiveData<ArrayList<SmbBundleFeatureUiModel>>()
    val featuresList: LiveData<ArrayList<SmbBundleFeatureUiModel>> = _featuresList

    private val _titleText = MutableLiveData<String>()
    val titleText: LiveData<String> = _titleText

    fun viewLoaded(
        bundleType: SmbBundleType,
        features: ArrayList<SmbBundleFeatureUiModel>
    ) {
        // The when covers each SmbBundleType constant with no else branch, so adding a type
        // requires a new branch here.
        val bundleTitle = when (bundleType) {
            SmbBundleType.BASIC -> stringProvider.getTranslatedString(R.string.smbBundleTypeBasic)
            SmbBundleType.PLUS -> stringProvider.getTranslatedString(R.string.smbBundleTypePlus)
        }
        // The translated tier name is inserted into the page-title format string. postValue
        // dispatches later on the main thread, so of quick repeated posts only the last is seen.
        _titleText.postValue(
            stringProvider.getTranslatedString(
                R.string.smbBundleFeaturesPageTitle,
                bundleTitle
            )
        )

        _featuresList.postValue(features)
    }
}
