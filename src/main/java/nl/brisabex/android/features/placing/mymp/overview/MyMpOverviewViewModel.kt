/*
 * Turns the result of fetching the My MP data from the repository into an OverviewUiModel state
 * and publishes it through LiveData for the screen to observe. refreshData is the entry point: it
 * reports NoNetwork or LoggedOut without fetching, and otherwise emits Loading and then the mapped
 * repository result once the coroutine finishes. The dataFetchedOnce flag is shared across these
 * states and only turns true after a success that carries sections.
 */
package nl.brisabex.android.features.placing.mymp.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import nl.brisabex.android.MpApplication
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.datamodel.mymp.MyMpResponse
import nl.brisabex.android.features.placing.mymp.overview.model.OverviewUiModel
import nl.brisabex.android.features.placing.mymp.repo.MyMpRepo
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus

class MyMpOverviewViewModel(private val myMpRepo: MyMpRepo) : ViewModel() {

    private val mutableMyMpLiveData = MutableLiveData<OverviewUiModel>()
    val myMpLiveData: LiveData<OverviewUiModel> = mutableMyMpLiveData

    /**
     * Becomes true after the first success that carries sections and is never reset, so every
     * later Loading, Error and NoNetwork state reports it.
     */
    private var dataFetchedOnce = false

    private fun createOverviewUiModel(myMpResource: Resource<MyMpResponse>): OverviewUiModel {
        return when (myMpResource.status) {
            ResourceStatus.SUCCESS -> successOrEmpty(myMpResource)
            ResourceStatus.ERROR -> OverviewUiModel.Error(myMpResource.message, dataFetchedOnce)
            ResourceStatus.LOADING -> OverviewUiModel.Loading(dataFetchedOnce)
        }
    }

    private fun fetchFeeds() {
        mutableMyMpLiveData.value = OverviewUiModel.Loading(dataFetchedOnce)
        viewModelScope.launch {
            val result = myMpRepo.getMyMp()
            mutableMyMpLiveData.value = createOverviewUiModel(result)
        }
    }

    /**
     * A success with null data or null sections yields Empty and leaves dataFetchedOnce unchanged.
     */
    private fun successOrEmpty(myMpResource: Resource<MyMpResponse>): OverviewUiModel {
        return myMpResource.data?.sections?.let {
            dataFetchedOnce = true
            OverviewUiModel.Success(it)
        } ?: OverviewUiModel.Empty
    }

    fun refreshData() {
        when {
            MpApplication.hasAConnection().not() -> {
                mutableMyMpLiveData.value = OverviewUiModel.NoNetwork(dataFetchedOnce)
            }
            MpDataModel.isUserLoggedIn().not() -> {
                mutableMyMpLiveData.value = OverviewUiModel.LoggedOut
            }
            else -> fetchFeeds()
        }
    }
}
