/*
 * Shows a list of pictures as swipeable pages. The pager calls instantiateItem to inflate one
 * ImageView per position, asks the image manager to load that picture's large image into it, and
 * adds it to the container; destroyItem later removes that same view. The returned view also
 * serves as the page key, which is why isViewFromObject compares by identity.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.sponsoredcontent.R

internal class SponsoredContentImagePagerAdapter(
    private val pictures: List<MpPicture>,
    private val imageManager: ImageManager,
) : PagerAdapter() {

    /**
     * Width-to-height ratio; a container 900 pixels wide gets a height of 600.
     */
    private val aspectRatio = 1.5f

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        keyObject: Any,
    ) {
        // The key is the ImageView returned by instantiateItem, so this cast holds.
        container.removeView(keyObject as View)
    }

    override fun getCount() = pictures.size
    override fun isViewFromObject(
        view: View,
        keyObject: Any,
    ): Boolean {
        return view === keyObject
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int,
    ): Any {
        // Size the container's height from its width and the aspect ratio.
        val layoutParams = container.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // Uses the measured width, which is 0 before the first measure pass and then gives a
        // height of 0.
        layoutParams.height = (container.measuredWidth / aspectRatio).toInt()
        container.layoutParams = layoutParams

        // Create an imageView, load the picture into it, add it to the container.
        val siv = LayoutInflater
            .from(container.context)
            .inflate(
                R.layout.sponsored_page_image_viewer_element,
                container,
                false,
            ) as ImageView
        imageManager.loadBitmapInBackground(pictures[position].large ?: "", siv)
        container.addView(siv)
        return siv
    }
}
