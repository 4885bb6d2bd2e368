/*
 * Exposes the buckets of one top level category to the UI as LiveData. load() first publishes a
 * loading state, then the Resource that L1CategoryUseCase returns for the categoryId fixed at
 * construction.
 */
package nl.brisabex.android.features.category.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.resource.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.brisabex.android.datamodel.CategoryBucket
import nl.brisabex.android.features.category.usecase.L1CategoryUseCase

class L1CategoryBucketViewModel(
    private val categoryId: Int,
    private val l1CategoryUseCase: L1CategoryUseCase
) : ViewModel() {

    private val _categoryBucketsLiveData = MutableLiveData<Resource<List<CategoryBucket>>>()
    val categoryBucketsLiveData: LiveData<Resource<List<CategoryBucket>>>
        get() = _categoryBucketsLiveData

    fun load(): Job =
        viewModelScope.launch {
            // Observers first see a loading state with an empty list, which is replaced below once
            // the suspend call returns.
            _categoryBucketsLiveData.value = Resource.loading(emptyList())

            _categoryBucketsLiveData.value = l1CategoryUseCase.getCategoryBuckets(categoryId)
        }
}
