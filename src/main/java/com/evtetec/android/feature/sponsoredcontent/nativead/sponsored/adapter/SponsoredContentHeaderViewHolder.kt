/*
 * Binds the header row of a sponsored-content list: title, description, header image and
 * sponsored-by label. Each view is found again on every `update` call. Each view is shown only
 * when its text or image URL is non-blank and is otherwise set to `GONE`, so a recycled holder
 * never keeps stale visibility. The image is loaded in the background and hides itself again if
 * loading fails.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import unnamed.HtmlSetter
import unnamed.HtmlTextSetter as HtmlSetterImpl
import unnamed.Callback
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.sponsoredcontent.R

import nl.brisabex.android.nativead.model.SponsoredContentItem
import nl.brisabex.android.nativead.model.SponsoredContentItem.SponsoredContentHeader

public class SponsoredContentHeaderViewHolder(
    itemView: View,
    private val imageManager: ImageManager,
    private val htmlSetter: HtmlSetter = HtmlSetterImpl(),
) : RecyclerView.ViewHolder(itemView) {

    private fun setSponsoredHeaderImage(sponsoredContentHeader: SponsoredContentHeader) {
        // Only the first picture's large URL is used; an empty picture list gives null and hides
        // the view.
        val imageUrl = sponsoredContentHeader.media?.pictures?.getOrNull(0)?.large
        itemView.findViewById<ImageView>(R.id.sponsoredHeaderImageView)?.let { view ->
            if (imageUrl.isNullOrBlank()) {
                view.visibility = View.GONE
            } else {
                // The view is made visible before the load completes; `onSuccess` has nothing left
                // to do, and only `onError` changes visibility.
                view.visibility = View.VISIBLE
                imageManager.loadBitmapInBackground(
                    imageUrl,
                    view,
                    callback = object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError() {
                            view.visibility = View.GONE
                        }
                    },
                )
            }
        }
    }

    private fun setSponsoredLabel(sponsoredContentHeader: SponsoredContentHeader) =
        itemView.findViewById<TextView>(R.id.sponsoredByLabel)?.let { view ->
            val label = sponsoredContentHeader.sponsoredLabel.orEmpty()
            view.visibility = if (label.isNotBlank()) View.VISIBLE else View.GONE
            // The text is set even when blank, which clears any label left from a previous bind.
            htmlSetter.setHtmlText(view, label)
        }

    fun update(item: SponsoredContentItem) {
        if (item !is SponsoredContentHeader) return
        val title = item.body?.title.orEmpty()
        val description = item.body?.description.orEmpty()

        // The view is typed nullable, so `this` may be null here; the setter receives it as is and
        // the visibility update is skipped through `?.`.
        itemView.findViewById<TextView?>(R.id.sponsoredPageHeaderTitle).apply {
            htmlSetter.setHtmlText(this, title)
            this?.visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
        }

        itemView.findViewById<TextView?>(R.id.sponsoredPageDescription).apply {
            htmlSetter.setHtmlText(this, description)
            this?.visibility = if (description.isNotBlank()) View.VISIBLE else View.GONE
        }

        // Image and label are bound after the text views; the four parts do not depend on each
        // other's state.
        setSponsoredHeaderImage(item)
        setSponsoredLabel(item)
    }
}
