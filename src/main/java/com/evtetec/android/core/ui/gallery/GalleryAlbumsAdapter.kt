package com.evtetec.android.core.ui.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import coil.transform.RoundedCornersTransformation

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.BucketInfo
import com.evtetec.android.core.ui.databinding.GalleryAlbumItemBinding
import com.evtetec.android.core.utils.images.ImageManager

/**
 * An array adapter implementation to display gallery albums.
 *
 * Creates an instance of the Gallery Albums Adapter.
 *
 * Requires a valid Context + a List of BucketInfo, used to display all albums in the gallery
 * @param context A valid context
 * @param items A list of bucket info
 */
class GalleryAlbumsAdapter(
    context: Context,
    items: List<BucketInfo>,
    private val imageManager: ImageManager,
) : ArrayAdapter<BucketInfo>(context, 0, items) {

    /**
     * Clears any colour filter left on a recycled row before the new thumbnail loads.
     */
    private fun displayAlbumItem(albumRow: View, currentItem: BucketInfo) {
        val albumListItemBinding: GalleryAlbumItemBinding = GalleryAlbumItemBinding.bind(albumRow)
        // For an album "Camera" holding 12 images, the label reads "Camera (12)".
        val albumName = "${currentItem.displayName} (${currentItem.imageCount})"
        albumListItemBinding.albumName.text = albumName
        albumListItemBinding.albumPreview.clearColorFilter()
        displayImageThumbnail(albumListItemBinding.albumPreview, currentItem)
    }

    /**
     * The image loads in the background, showing the small default photo until ready and rounding
     * corners by defaultRadius.
     */
    private fun displayImageThumbnail(imageView: ImageView, bucketInfo: BucketInfo) {
        imageManager.generateThumbnailInBackground(
            bucketInfo.displayPictureUri,
            imageView,
            R.drawable.photo_default_small,
            listOf(
                RoundedCornersTransformation(
                    imageView.resources.getDimensionPixelSize(R.dimen.defaultRadius).toFloat(),
                ),
            ),
        )
    }

    /**
     * Resource id 0 goes to the super constructor because this override inflates every row itself.
     */
    override fun getView(position: Int, albumRow: View?, parent: ViewGroup): View {
        // Check if an existing view is being re-used, otherwise inflate the view
        val view: View =
            albumRow
                ?: LayoutInflater.from(context)
                    .inflate(com.evtetec.android.core.ui.R.layout.gallery_album_item, parent, false)

        // When getItem returns null, the row is returned unbound, so a recycled row keeps its old
        // contents.
        val currentItem = getItem(position)
        if (currentItem != null) {
            displayAlbumItem(view, currentItem)
        }
        return view
    }
}
