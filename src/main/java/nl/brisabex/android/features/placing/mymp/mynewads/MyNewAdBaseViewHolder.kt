/*
 * Base for every holder in the new-ads list. It gives subclasses a shared image loader and the
 * bind call the adapter makes with each item and the delete-mode flag.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import android.view.View
import android.widget.ImageView

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.features.placing.mymp.core.MyMpItemViewHolder
import nl.brisabex.android.utils.MultiScreenHelper

abstract class MyNewAdBaseViewHolder(view: View) : MyMpItemViewHolder(view) {

    protected open fun setImage(imageView: ImageView, imageUrl: String?) {
        // A null or empty URL shows the grey placeholder and clears the background. Any other URL
        // is loaded in the background by the application's image manager.
        if (imageUrl == null || imageUrl.isEmpty()) {
            MultiScreenHelper.setImageFromResource(imageView, R.drawable.no_image_grey_back)
            imageView.background = null
        } else {
            MpApplication.getInstance().imageManager.loadBitmapInBackgroundWithoutFit(imageUrl, imageView, 0, null)
        }
    }

    /**
     * Delete mode defaults to off when the flag is not passed.
     */
    abstract fun bind(itemWithLayoutId: AdapterItemWithLayoutId, isInDeleteMode: Boolean = false)
}
