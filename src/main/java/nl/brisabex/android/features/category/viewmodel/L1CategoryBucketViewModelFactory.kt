/*
 * Builds L1CategoryBucketViewModel instances along with their dependency chain: the BFF service
 * from the shared ApiProvider feeds an L1Repo with the given database adapter, and that repo feeds
 * one L1CategoryUseCase.
 */
package nl.brisabex.android.features.category.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.features.category.repo.L1Repo
import nl.brisabex.android.features.category.usecase.L1CategoryUseCase
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.persistence.BrisabexDbAdapter

class L1CategoryBucketViewModelFactory(
    val categoryId: Int,
    dbAdapter: BrisabexDbAdapter,
) : ViewModelProvider.Factory {
    private val mergedApi: MergedApi = ApiProvider.getInstance().mergedApi
    private val bffApiService: BffApiService = mergedApi.bffApiService
    private val l1Repo: L1Repo = L1Repo(bffApiService, dbAdapter)
    private val l1CategoryUseCase: L1CategoryUseCase = L1CategoryUseCase(l1Repo)

    /**
     * Ignores modelClass and always returns an L1CategoryBucketViewModel cast to T, so every model
     * this factory creates shares the same use case.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        L1CategoryBucketViewModel(categoryId, l1CategoryUseCase) as T
}
