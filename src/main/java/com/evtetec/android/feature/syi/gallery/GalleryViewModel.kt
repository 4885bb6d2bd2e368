/*
 * Backs a picture picker: it loads albums and their pictures through picturesRepo, keeps an
 * ordered selection capped at limit, and publishes results as LiveData. Two private lists,
 * pictures and selectedPictures, feed a mediator that rebuilds the per-picture state whenever
 * either changes, and the selection also drives the accept button. requestAlbums publishes the
 * album list with a starting index, and onAlbumSelected loads one album's pictures.
 * onSelectPicturesClick or onPictureTaken writes the final list to finishData and logs a tracker
 * event chosen by source.
 */
package com.evtetec.android.feature.syi.gallery

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import com.evtetec.android.feature.syi.ga.SyiTracker
import com.evtetec.android.feature.syi.gallery.GalleryActivity.Source
import com.evtetec.android.feature.syi.gallery.GalleryActivity.Source.SyiForm
import com.evtetec.android.feature.syi.gallery.GalleryActivity.Source.SyiPictures
import com.evtetec.android.feature.syi.util.map
import java.io.File
import kotlinx.coroutines.launch
import com.evtetec.android.feature.syi.gallery.AlbumsViewState
import unnamed.ExpandStateLiveData
import unnamed.ResourceIds8
import com.evtetec.android.core.base.StringProvider

class GalleryViewModel(private val picturesRepo: GalleryRepo,
                       private val settings: GallerySettings,
                       private val stringProvider: StringProvider,
                       private val gaTracker: SyiTracker,
                       private val limit: Int,
                       private val source: Source) : ScopedViewModel() {
    private val pictures = MutableLiveData<List<Picture>>()
    private val selectedPictures = MutableLiveData<List<Picture>>()

    internal val picturesViewState = MediatorLiveData<List<PictureViewState>>()
    val buttonsViewState = selectedPictures.map(::toSelectButtonState)

    val finishData = ExpandStateLiveData<List<Picture>>()
    internal val albumsViewState = MutableLiveData<AlbumsViewState>()

    var pictureFromCamera: File? = null

    private var selectedAlbum: GalleryAlbumInfo? = null

    /**
     * Both sources call the same builder, so the state is rebuilt from the latest value of both
     * lists, whichever one changed.
     */
    init {
        picturesViewState.addSource(selectedPictures) {
            picturesViewState.value = createPicturesViewState()
        }

        picturesViewState.addSource(pictures) {
            picturesViewState.value = createPicturesViewState()
        }
    }

    /**
     * Marks each loaded picture with its 1-based position in the selection, found by indexOf
     * (equality). For example, selecting B then A gives B order 1, A order 2, and unselected
     * pictures null.
     */
    private fun createPicturesViewState(): List<PictureViewState> {
        val pictures = pictures.value ?: emptyList()
        val selectedPictures = selectedPictures.value ?: emptyList()
        return pictures.map {
            val index = selectedPictures.indexOf(it)

            PictureViewState(
                    picture = it,
                    selectionOrder =
                    if (index == -1) null
                    else index + 1
            )
        }
    }

    /**
     * Turns indexOfFirst's -1 (no match) into 0, so the first album is preselected.
     */
    private fun orZero(it: Int) = if (it < 0) 0 else it

    /**
     * Replaces the whole picture list with content-URI pictures once the repository call returns.
     */
    private fun requestPictures(context: Context, albumId: String) = launch {
        val pictures = picturesRepo.getPictures(context, albumId)
        this@GalleryViewModel.pictures.value = pictures.map { Picture.FromContent(it.uri) }
    }

    private fun toSelectButtonState(selectedPictures: List<Picture>) =
            ButtonsPanel.ViewState(
                    ButtonsPanel.ViewState.ButtonViewState(
                            isVisible = selectedPictures.isNotEmpty(),
                            text = stringProvider.getTranslatedString(
                                    ResourceIds8.string.acceptPicturesSelection,
                                    selectedPictures.size
                            )
                    )
            )

    /**
     * True once the selection holds limit or more pictures.
     */
    fun limitReached(): Boolean =
        (selectedPictures.value ?: emptyList()).size >= limit

    fun onAlbumSelected(context: Context, album: GalleryAlbumInfo) {
        // Choosing the current album again returns early, skipping a reload and a settings write.
        if (selectedAlbum == album)
            return

        selectedAlbum = album
        settings.lastSelectedAlbumId = album.id

        requestPictures(context, album.id)
    }

    fun onPictureClick(picture: Picture) {
        val currentPictures = (selectedPictures.value ?: emptyList()).toMutableList()
        // Toggles the picture: an existing one is removed; a new one is appended only while under
        // limit. With limit 3 and [A, B, C] selected, clicking D leaves the list unchanged, though
        // the value is still reassigned.
        if (!currentPictures.remove(picture) && currentPictures.size < limit)
            currentPictures += picture
        selectedPictures.value = currentPictures
    }

    fun onPictureTaken() = launch {
        // Does nothing when pictureFromCamera is null; otherwise the camera file, by name only, is
        // appended after the gallery selections.
        pictureFromCamera?.let {
            finishData.value = (selectedPictures.value ?: emptyList()) + Picture.FromFile(it.name)
            if (source == SyiForm) {
                gaTracker.imageAddedFromFormViaCamera()
            } else if (source == SyiPictures) {
                gaTracker.imageAddedFromPicturesViaCamera()
            }
        }
    }

    fun onSelectPicturesClick() = launch {
        // Emits null if no selection was ever set.
        finishData.value = selectedPictures.value
        if (source == SyiForm) {
            gaTracker.imageAddedFromFormViaGallery()
        } else if (source == SyiPictures) {
            gaTracker.imageAddedFromPicturesViaGallery()
        }
    }

    fun requestAlbums(context: Context) = launch {
        val albums = picturesRepo.getPictureAlbums(context)

        // With no stored id, the lookup matches nothing unless an album has that id, and orZero
        // then yields index 0.
        val lastSelectedAlbumId = settings.lastSelectedAlbumId ?: "NOT_SELECTED"

        val lastSelectedAlbumIndex = albums
                .indexOfFirst { it.id == lastSelectedAlbumId }

        albumsViewState.value = AlbumsViewState(
                albums,
                orZero(lastSelectedAlbumIndex)
        )
    }

    fun setInitialSelection(pictures: List<Picture>) {
        // Trims a longer starting list to its first limit pictures; with limit 3, five pictures
        // keep the first three.
        this.selectedPictures.value = pictures.take(limit)
    }
}
