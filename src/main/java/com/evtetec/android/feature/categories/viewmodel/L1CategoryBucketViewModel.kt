/*
 * Loads the category buckets for one category id through the use case and exposes them as a
 * read-only stream of resource states; nothing loads until load() is called, and each call emits a
 * loading state and then the use case result.
 */
package com.evtetec.android.feature.categories.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.CategoryBucket
import com.evtetec.android.core.datamodel.resource.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * L1 category bucket view model.
 */
class L1CategoryBucketViewModel(
    private val categoryId: Int,
    private val l1CategoryUseCase: L1CategoryUseCase,
) : ViewModel() {

    private var _categoryBucketsLiveData: MutableLiveData<Resource<List<CategoryBucket>>> =
        MutableLiveData()
    val categoryBucketsLiveData: LiveData<Resource<List<CategoryBucket>>> =
        _categoryBucketsLiveData

    fun load(): Job = viewModelScope.launch {
        // Observers get an empty loading state before the result arrives.
        _categoryBucketsLiveData.value = Resource.loading(emptyList())
        _categoryBucketsLiveData.value = l1CategoryUseCase.getCategoryBuckets(categoryId)
    }
}
