/*
 * Hands an ImageView and an image source to the application's image manager, which loads either
 * the full bitmap or a thumbnail in the background. Each Picture variant becomes one source
 * string: content and HTTP sources pass through unchanged, while a file name is resolved in the
 * app's private file area and turned into a file URI.
 */
package nl.brisabex.android.utils

import android.widget.ImageView
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.designsystemtokens.R
import nl.brisabex.android.MpApplication

fun ImageView.loadPhotoUrl(url: String) {
    MpApplication.getInstance().imageManager.loadBitmapInBackground(url, this)
}

fun ImageView.loadThumbnail(url: String) {
    MpApplication.getInstance().imageManager.generateThumbnailInBackground(url, this)
}

fun ImageView.loadThumbnailPicture(picture: Picture) {
    when (picture) {
        is Picture.FromContent -> MpApplication.getInstance().imageManager
            .generateThumbnailInBackground(picture.contentUri, this, R.drawable.loading_onwhite)
        is Picture.FromFile -> MpApplication.getInstance().imageManager
            .generateThumbnailInBackground(
                context.getFileStreamPath(picture.fileName).toURI().toString(),
                this,
                R.drawable.loading_onwhite,
            )
        is Picture.FromHttpLink -> MpApplication.getInstance().imageManager
            .generateThumbnailInBackground(picture.httpLink, this, R.drawable.loading_onwhite)
    }
}

fun ImageView.loadPicture(picture: Picture) {
    // Unlike loadThumbnailPicture, only the HTTP variant passes the loading placeholder drawable
    // here.
    when (picture) {
        is Picture.FromContent -> MpApplication.getInstance().imageManager
            .loadBitmapInBackground(picture.contentUri, this)
        is Picture.FromFile -> MpApplication.getInstance().imageManager
            .loadBitmapInBackground(context.getFileStreamPath(picture.fileName).toURI().toString(), this)
        is Picture.FromHttpLink -> MpApplication.getInstance().imageManager
            .loadBitmapInBackground(picture.httpLink, this, R.drawable.loading_onwhite)
    }
}
