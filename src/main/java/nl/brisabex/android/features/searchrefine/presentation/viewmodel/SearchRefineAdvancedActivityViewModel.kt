/*
 * Gives the advanced refine screen a payload-free signal to show filter results: showResults fires
 * the private event, and observers get only its read-only LiveData view.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import unnamed.ExpandStateLiveData as SingleLiveEvent

class SearchRefineAdvancedActivityViewModel : ViewModel() {
    private val _onShowFilterResultLiveData = SingleLiveEvent<Unit>()
    val onShowFilterResultLiveData: LiveData<Unit> = _onShowFilterResultLiveData

    fun showResults() {
        _onShowFilterResultLiveData.call()
    }
}
