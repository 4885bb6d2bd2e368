/*
 * Builds SmbBundleFeaturesViewModel, taking its StringProvider from the application instance
 * unless one is passed in.
 */
package nl.brisabex.android.features.smbbundles.view.features.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.MpApplication

class SmbBundleFeaturesViewModelFactory(
    private val stringProvider: StringProvider = MpApplication.getInstance()
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored, so asking for any other ViewModel type fails only when
        // the caller uses the result.
        return SmbBundleFeaturesViewModel(stringProvider) as T
    }
}
