/*
 * Fills a sponsored element's image container from a list of pictures. It is a plain helper, not a
 * ViewHolder, and the element row calls it with its container view. After dropping pictures
 * without a large URL, one remaining picture goes into an aspect-ratio image view. Two or more go
 * into a view pager with a "current/total" counter, and a page-change listener updates that
 * counter and also gets the analytics tracker. The single image view and the pager are mutually
 * exclusive: one is shown and the other set to `GONE`.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.ui.view.HackyViewPager
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.sponsoredcontent.R
import com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.SponsoredContentAnalyticsTracker

class SponsoredContentImageElementViewHolder(
    private val imageManager: ImageManager,
    private val analyticsTracker: SponsoredContentAnalyticsTracker,
) {

    @SuppressLint("SetTextI18n")
    private fun setPageIndicator(sponsoredElementImagePager: View, pageIndex: Int, pageCount: Int) {
        sponsoredElementImagePager.findViewById<TextView>(R.id.sponsoredImageCount)?.apply {
            // The caller passes a 1-based index, so the first of three pages reads "1/3".
            text = "$pageIndex/$pageCount"
        }
    }

    fun setImage(sponsoredElementImageContainer: View, pictures: List<MpPicture>) {
        // filter out all the pictures with missing large link
        val validPictures = pictures.filter {
            !it.large.isNullOrBlank()
        }
        // With no usable picture the container keeps whatever visibility the caller left it with.
        if (validPictures.isEmpty()) return

        sponsoredElementImageContainer.visibility = View.VISIBLE

        val sponsoredElementImage: ImageViewWithAspectRatio =
            sponsoredElementImageContainer.findViewById(R.id.sponsoredElementImage)
        val sponsoredElementImagePager: View =
            sponsoredElementImageContainer.findViewById(R.id.sponsoredElementImagePager)
        // For example, two valid pictures give `true` and use the pager; a single picture uses the
        // plain image view.
        val shouldLoadViewPager = validPictures.size > 1

        sponsoredElementImage.visibility = if (shouldLoadViewPager) View.GONE else View.VISIBLE
        sponsoredElementImagePager.visibility = if (shouldLoadViewPager) View.VISIBLE else View.GONE

        if (shouldLoadViewPager) {
            // The counter is set to the first page before the adapter is attached, since the pager
            // starts at page 0.
            setPageIndicator(sponsoredElementImagePager, 1, validPictures.size)
            // If the pager view is missing, this returns with the counter already set and no
            // adapter attached.
            val viewPager = sponsoredElementImagePager.findViewById<HackyViewPager?>(R.id.sponsoredElementViewPager) ?: return
            viewPager.adapter = SponsoredContentImagePagerAdapter(validPictures, imageManager)
            viewPager.addOnPageChangeListener(
                ImagePageChangeListener(
                    pageChangeCallback = object : PageChangeCallback {
                        override fun onPageChanged(pageIndex: Int) {
                            // Page indexes from the listener are zero-based, so page 0 of 3 shows
                            // as "1/3".
                            setPageIndicator(sponsoredElementImagePager, pageIndex + 1, validPictures.size)
                        }
                    },
                    analyticsTracker = analyticsTracker,
                ),
            )
        } else {
            // `validPictures` is non-empty here, so the `getOrNull` fallback does not trigger in
            // practice.
            val firstPicture = validPictures.getOrNull(0) ?: return
            val pictureUrl = firstPicture.large.orEmpty()
            val aspectRatio = firstPicture.aspectRatio

            // Every remaining picture has a non-blank large URL after the filter, so this branch
            // yields `VISIBLE`.
            sponsoredElementImageContainer.visibility = if (pictureUrl.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            imageManager.loadBitmapInBackground(pictureUrl, sponsoredElementImage)
            // Zero width or height is skipped so the ratio never divides by zero, and the view
            // keeps its existing ratio.
            if (aspectRatio != null && aspectRatio.height != 0 && aspectRatio.width != 0) {
                // Converting the height to Float avoids integer division: width 16 and height 9
                // give about 1.78 rather than 1.
                sponsoredElementImage.setAspectRatio(aspectRatio.width / aspectRatio.height.toFloat())
            }
        }
    }
}
