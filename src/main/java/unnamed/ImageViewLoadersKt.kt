@file:JvmName("ImageViewLoadersKt")

package unnamed

import android.widget.ImageView
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.ui.ext.Component

/**
 * Helper function to load the image at a URL into an ImageView asynchronously.
 */
fun ImageView.loadPhotoUrl(url: String) {
    Component.imageManager.loadBitmapInBackground(url, this)
}

/**
 * Helper function to load a Picture into an ImageView asynchronously.
 */
fun ImageView.loadPicture(picture: Picture) {
    when (picture) {
        is Picture.FromFile -> {
            // Resolves fileName inside the app's private files directory and turns it into a file:
            // URI string, so the image manager receives a URI like the other cases.
            val filePath = context.getFileStreamPath(picture.fileName).toURI().toString()
            Component.imageManager.loadBitmapInBackground(filePath, this)
        }
        is Picture.FromContent -> {
            Component.imageManager.loadBitmapInBackground(picture.contentUri, this)
        }
        is Picture.FromHttpLink -> {
            // Only remote links get the loading placeholder here; file and content pictures load
            // without one.
            Component.imageManager.loadBitmapInBackground(
                picture.httpLink,
                this,
                AppResources.Drawable.loading_onwhite,
            )
        }
    }
}

/**
 * Helper function to load a thumbnail of the image at a URL into an ImageView asynchronously.
 */
fun ImageView.loadThumbnail(url: String) {
    Component.imageManager.generateThumbnailInBackground(url, this)
}

/**
 * Helper function to load a thumbnail of a Picture into an ImageView asynchronously.
 */
fun ImageView.loadThumbnailPicture(picture: Picture) {
    // Unlike loadPicture, every thumbnail source shows the loading placeholder while it loads.
    when (picture) {
        is Picture.FromFile -> {
            val filePath = context.getFileStreamPath(picture.fileName).toURI().toString()
            Component.imageManager.generateThumbnailInBackground(
                filePath,
                this,
                AppResources.Drawable.loading_onwhite,
            )
        }
        is Picture.FromContent -> {
            Component.imageManager.generateThumbnailInBackground(
                picture.contentUri,
                this,
                AppResources.Drawable.loading_onwhite,
            )
        }
        is Picture.FromHttpLink -> {
            Component.imageManager.generateThumbnailInBackground(
                picture.httpLink,
                this,
                AppResources.Drawable.loading_onwhite,
            )
        }
    }
}
