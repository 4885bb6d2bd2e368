package nl.brisabex.android.features.placing.syi.im.activity

import android.content.Intent
import android.os.Parcelable

import nl.brisabex.android.datamodel.ImageData
import nl.brisabex.android.datamodel.PartialSyiAd
import nl.brisabex.android.features.placing.syi.im.Image

/**
 * A null list leaves localePictures untouched, while an empty list clears it.
 */
internal fun PartialSyiAd.copyImages(images: List<Image>?) {
    if (images == null) {
        return
    }
    // First set the attributes that make up a locale picture
    localePictures = ArrayList(images.size).apply {
        images.forEach {
            add(ImageData(it.uri))
        }
    }

    // Then loop over all images and find the image by its uri in the locale pictures
    images.forEach {
        // Images whose uri finds no picture keep no upload id.
        findPicture(it.uri)?.apply {
            uploadId = it.id
        }
    }
}

internal const val GALLERY_OR_CAMERA_PERMISSION = 33

internal fun Intent.getImagesToSell(): List<String>? = when (this.action) {
    // A single shared stream is wrapped in a one-element list. A missing extra gives null rather
    // than an empty list.
    Intent.ACTION_SEND -> toList(this.extras?.getParcelable<Parcelable>(Intent.EXTRA_STREAM)?.toString())
    Intent.ACTION_SEND_MULTIPLE -> toListOfStrings(this.extras?.getParcelableArrayList(Intent.EXTRA_STREAM))
    else -> null
}

private fun toListOfStrings(list: List<Parcelable>?) = list?.let { list.map { parcelable -> parcelable.toString() } }

private fun toList(item: String?) = item?.let { listOf(it) }

internal const val STATE = "state"

internal const val PARTIAL_AD_ID_STATE = "paistate"

internal const val MAX_IMAGES = 24

internal const val SHARED_USER_ID = "shared_user"
