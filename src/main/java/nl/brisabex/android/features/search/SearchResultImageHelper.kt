/*
 * Picks and loads the picture shown for a search result, and prefetches pictures for the items
 * after a given position. setImage and prefetchImages both choose through getImageUrlToShow, which
 * prefers the last seen picture and then takes the first listed picture with a non-blank full URL.
 * When a picture is found, the view is tagged with it, given an aspect ratio for the visualisation
 * and loaded through the ImageManager. Otherwise the tags are cleared and a placeholder drawable
 * in the no-photo style is shown.
 */
package nl.brisabex.android.features.search

import android.graphics.Color
import android.widget.ImageView
import com.evtetec.android.core.datamodel.AspectRatio
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpPicture
import nl.brisabex.android.activity.search.ItemsVisualisation
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.utils.images.prefetchNextImages
import kotlin.math.max
import unnamed.PictureToShow
import nl.brisabex.android.R

class SearchResultImageHelper(private val imageManager: ImageManager) {

    /**
     * Prefetches images after [position].
     */
    fun prefetchImages(position: Int, items: List<MpAd?>?) {
        items ?: return
        imageManager.prefetchNextImages(
                position,
                items
        ) {
            // Prefetching uses the same choice as setImage, so an item with no usable picture
            // gives null.
            getImageUrlToShow(it?.pictures, it?.lastSeenPicture)?.imageUrlToShow
        }
    }

    fun setImage(
        imageView: ImageView?,
        pictures: List<MpPicture?>?,
        lastseenPicture: MpPicture?,
        itemsVisualisation: ItemsVisualisation,
        noPhotoStyle: NoPhotoStyle,
        diameterOfFixedSizeImageView: Int,
    ) {
        if (imageView == null) {
            return
        }
        val pictureToShow = getImageUrlToShow(pictures, lastseenPicture)
        if (pictureToShow != null) {
            setValidImage(imageView, pictureToShow, itemsVisualisation, diameterOfFixedSizeImageView)
        } else {
            setPlaceholderImage(imageView, noPhotoStyle, itemsVisualisation)
        }
    }

    private fun getImageUrlToShow(pictures: List<MpPicture?>?, lastSeenPicture: MpPicture?): PictureToShow? {
        // First try the last seen picture
        if (lastSeenPicture != null) {
            // A last seen picture whose full URL is blank is skipped, and the list is searched
            // instead.
            val imageUrlToUse = getImageUrlToUse(lastSeenPicture)
            if (imageUrlToUse != null) {
                return PictureToShow(lastSeenPicture, imageUrlToUse)
            }
        }
        // lastSeenPicture is not available, loop through the pictures to find one which can be shown
        pictures?.forEach { picture ->
            picture?.let {
                val pictureUrl = getImageUrlToUse(it)
                if (pictureUrl != null) {
                    return PictureToShow(it, pictureUrl)
                }
            }
        }
        // No picture which can be show is aviable
        return null
    }

    private fun setValidImage(
        imageView: ImageView,
        pictureToShow: PictureToShow,
        itemsVisualisation: ItemsVisualisation,
        diameterOfFixedSizeImageView: Int,
    ) {
        // The chosen picture is kept as a view tag under R.id.mpImage, and setPlaceholderImage
        // clears it.
        imageView.setTag(R.id.mpImage, pictureToShow.picture)
        setImageAspectRatio(imageView, pictureToShow.picture, itemsVisualisation)
        // FIT_CENTER replaces any scale type that a placeholder style set on a recycled view.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageManager.loadBitmapInBackgroundWithoutFit(
                pictureToShow.imageUrlToShow,
                imageView,
                diameterOfFixedSizeImageView
        )
    }

    private fun setImageAspectRatio(
        imageView: ImageView,
        picture: MpPicture,
        itemsVisualisation: ItemsVisualisation,
    ) {
        // Views that are not ImageViewWithAspectRatio get no ratio set.
        if (imageView is ImageViewWithAspectRatio) {
            // Gallery mode uses a square ratio of 1.0. Other modes use the picture's own width
            // over height, held to at least 0.75. A picture without an aspect ratio leaves the
            // view's ratio unchanged.
            val aspectRatio = if (itemsVisualisation == ItemsVisualisation.GALLERY) {
                ASPECT_RATIO_LIMIT_FOR_REGULAR_GRID
            } else {
                picture.aspectRatio?.getAspectRatioLimitedOnHeight()
            }
            aspectRatio?.let { imageView.setAspectRatio(aspectRatio) }
        }
    }

    /**
     * Empty and whitespace-only URLs both become null, so callers test only for null.
     */
    private fun nullIfEmpty(url: String?) = url?.takeIf { it.isNotBlank() }

    fun getImageUrlToUse(picture: MpPicture?): String? =
            nullIfEmpty(picture?.urlFull)

    private fun setPlaceholderImage(
        imageView: ImageView,
        noPhotoStyle: NoPhotoStyle,
        itemsVisualisation: ItemsVisualisation,
    ) {
        // Both tags are cleared, so the view keeps nothing from an earlier bind.
        imageView.setTag(R.id.mpImage, null)
        imageView.setTag(R.id.mpImageUrl, null)
        // An exception while styling or setting the drawable is caught, and the view stays as it
        // was at that point.
        try {
            setNoPhotoStyle(imageView, noPhotoStyle)
            // In gallery mode the placeholder is square on a white background, while other modes
            // keep the style's background.
            if (itemsVisualisation == ItemsVisualisation.GALLERY && imageView is ImageViewWithAspectRatio) {
                // This branch only runs for GALLERY, so the ratio here is 1.0.
                imageView.setAspectRatio(getAspectRatioForGridMode(itemsVisualisation))
                imageView.setBackgroundColor(Color.WHITE)
            }
            imageView.setImageResource(R.drawable.no_image_grey_back)
        } catch (e: Exception) {
            // Failures while showing the placeholder are ignored
        }
    }

    private fun setNoPhotoStyle(imageView: ImageView, noPhotoStyle: NoPhotoStyle) {
        imageView.setBackgroundResource(noPhotoStyle.backGroundColorResourceId)
        // This scale type holds only for placeholders, because setValidImage sets FIT_CENTER.
        imageView.scaleType = noPhotoStyle.scaleType
    }

    private fun AspectRatio.getAspectRatioLimitedOnHeight() =
            max(ASPECT_RATIO_LIMIT, width.toFloat() / height)

    private fun getAspectRatioForGridMode(visualisation: ItemsVisualisation) = if (visualisation == ItemsVisualisation.GALLERY) {
        ASPECT_RATIO_LIMIT_FOR_REGULAR_GRID
    } else {
        ASPECT_RATIO_LIMIT_FOR_BIG_GRID
    }

    companion object {
        private const val ASPECT_RATIO_LIMIT_FOR_REGULAR_GRID = 1.0f // for regular gallery
        private const val ASPECT_RATIO_LIMIT = 0.75f
        private const val ASPECT_RATIO_LIMIT_FOR_BIG_GRID = 1.33f
    }
}
