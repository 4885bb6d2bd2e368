/*
 * bind pushes card data into a LiveData, and state is derived from it through mapWithUiMapper with
 * the given mapper.
 */
package com.evtetec.android.feature.search.item.automotive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evtetec.android.core.utils.mapWithUiMapper

class AdItemCardViewModel(
    uiMapper: AdItemCardMapper,
) {

    private val _state = MutableLiveData<LrpCardItemData>()

    val state: LiveData<ViewState> = _state.mapWithUiMapper(uiMapper)

    fun bind(data: LrpCardItemData) {
        _state.value = data
    }
}
