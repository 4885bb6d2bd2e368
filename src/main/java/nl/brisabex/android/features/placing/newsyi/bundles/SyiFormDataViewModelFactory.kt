/*
 * Builds the SYI form view model once and returns that same instance from every later create call
 * until clear is called.
 */
package nl.brisabex.android.features.placing.newsyi.bundles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.datamodel.MpDataModel

object SyiFormDataViewModelFactory : ViewModelProvider.Factory {
    private var lastViewModel: SyiFormDataViewModel? = null

    /**
     * After this, the next create builds a new view model with a new repo.
     */
    fun clear() {
        lastViewModel = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return (lastViewModel ?: SyiFormDataViewModel(
            SyiFormDataRepo(ApiProvider.getInstance().mergedApi),
            MpDataModel.getInstance()
        ).also { lastViewModel = it }) as T
    }
}
