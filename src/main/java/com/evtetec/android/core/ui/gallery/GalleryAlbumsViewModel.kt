package com.evtetec.android.core.ui.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.BucketInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the album list of GalleryAlbumsActivity and whether it is being loaded.
 */
class GalleryAlbumsViewModel(
    private val getAlbumsUseCase: GalleryAlbumsLoadUseCase,
) : ViewModel() {

    sealed class Action {
        /**
         * Sent on every resume. [reload] is false only after a configuration change, when the
         * albums already held are kept (they are loaded when none are held yet).
         */
        data class Init(val reload: Boolean) : Action()
    }

    private val _albums = MutableStateFlow<List<BucketInfo>>(emptyList())
    val albums: StateFlow<List<BucketInfo>> = _albums

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    fun preform(action: Action) {
        when (action) {
            is Action.Init -> if (action.reload || _albums.value.isEmpty()) loadAlbums()
        }
    }

    private fun loadAlbums() {
        viewModelScope.launch {
            _loading.value = true
            try {
                _albums.value = getAlbumsUseCase()
            } finally {
                _loading.value = false
            }
        }
    }
}
