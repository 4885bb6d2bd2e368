/*
 * Keeps the state of a gallery screen where the user picks up to a limit of images, held as
 * Compose state that the UI reads. Callers set the limit, album and auto-finish flag with
 * initState, then call loadImages, and each click toggles an image id. respond becomes true either
 * on its own when autoFinish is on and the limit is reached, or through submit.
 */
package com.evtetec.android.core.ui.gallery.select

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MultiselectGalleryViewModel(
    private val doLoadImages: suspend (albumId: String?) -> List<GalleryImageData>,
    initialState: ViewState = ViewState(),
) : ViewModel() {

    data class ViewState(
        val selectionLimit: Int = 1,
        val selectedAlbum: String? = null,
        val autoFinish: Boolean = false,
        val selectedIds: List<Int> = emptyList(),
        val loading: Boolean = false,
        val images: List<GalleryImageData> = emptyList(),
        val respond: Boolean = false,
    ) {
        private val selectionLimitReached: Boolean get() = selectedIds.size == selectionLimit
        val canSubmit: Boolean get() = selectedIds.size in 1..selectionLimit
        val selectableImages: List<SelectableImage> get() = images.map { image ->
            val index = selectedIds.indexOf(image.imageId)
            // The ordinal is the image's position in selectedIds, so the first image picked gets 0
            // and the second 1; unselected images get null.
            val ordinal = if (index > -1) index else null
            SelectableImage(image, ordinal)
        }
        /**
         * Paths follow selection order, and ids with no matching loaded image are dropped.
         */
        val selectedImagePaths: List<String> get() = selectedIds
            .mapNotNull { id -> images.firstOrNull { it.imageId == id }?.imagePath }

        /* VISIBILITY */
        val shouldAutoSubmit: Boolean get() = autoFinish && selectionLimitReached
        val showButtonBar: Boolean get() = !autoFinish && selectedIds.isNotEmpty()
        val showEmptyView: Boolean get() = !loading && images.isEmpty()
        val showSelectionLimitMessage: Boolean get() = !autoFinish && selectionLimitReached
    }

    data class SelectableImage(val data: GalleryImageData, val selectedOrdinal: Int?)

    private fun <T> toggleElement(list: List<T>, value: T) =
        if (value in list) list - value else list + value

    private fun submitIfNeeded() {
        if (state.shouldAutoSubmit) {
            updateViewState { copy(respond = true) }
        }
    }

    private fun toggleImage(imageId: Int) = with (state) {
        toggleElement(selectedIds, imageId).let { newIds ->
            if (newIds.size <= selectionLimit) {
                updateViewState { copy(selectedIds = newIds) }
            }
        }
    }

    var state by mutableStateOf(initialState)
        private set

    private fun updateViewState(block: ViewState.() -> ViewState) {
        state = state.block()
    }

    fun initState(selectionLimit: Int, selectedAlbum: String?, autoFinish: Boolean) {
        updateViewState { copy(selectionLimit = selectionLimit, selectedAlbum = selectedAlbum, autoFinish = autoFinish) }
    }

    fun loadImages() {
        viewModelScope.launch {
            updateViewState { copy(loading = true) }
            // The album is read when the coroutine runs, so initState should come first.
            val images = doLoadImages(state.selectedAlbum)
            updateViewState { copy(loading = false, images = images) }
        }
    }

    fun clearSelection() = updateViewState { copy(selectedIds = emptyList()) }

    fun onImageClick(image: GalleryImageData) {
        toggleImage(image.imageId)
        // This runs after the toggle, so it checks the new selection.
        submitIfNeeded()
    }

    fun submit() {
        if (state.canSubmit) {
            updateViewState { copy(respond = true) }
        }
    }
}
