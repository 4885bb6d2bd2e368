/*
 * Binds a sponsored list item to its row view. update ignores any item that is not
 * SponsoredContent. It then fills the title and description through the HTML setter, hiding each
 * when blank, and finally sets the header image and the sponsor label. Each view is looked up by
 * id on every update, and the image and label steps return early when their view is missing.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.core.utils.images.ImageManager
import nl.brisabex.android.R

class SponsoredViewHolder(
    itemView: View,
    private val imageManager: ImageManager,
    private val htmlSetter: HtmlSetter = HtmlTextSetter(),
) : RecyclerView.ViewHolder(itemView) {

    private fun setSponsoredHeaderImage(content: SponsoredElementItem.SponsoredContent) {
        // Only the first picture's large URL is used; a null anywhere in the chain gives null,
        // which hides the image below.
        val imageUrl = content.media?.pictures?.firstOrNull()?.large
        val imageView = itemView.findViewById<ImageView>(R.id.sponsoredHeaderImageView)
        imageView ?: return

        if (imageUrl.isNullOrBlank()) {
            imageView.isVisible = false
            return
        }
        imageView.isVisible = true
        // The view is shown before loading starts; a failed load hides it again, and a successful
        // load changes nothing.
        imageManager.loadBitmapInBackground(imageUrl, imageView, callback = object : Callback {
            override fun onSuccess() { }
            override fun onError() {
                imageView.isVisible = false
            }
        })
    }

    private fun setSponsoredLabel(content: SponsoredElementItem.SponsoredContent) {
        val sponsoredLabel = content.sponsoredLabel ?: ""
        val label = itemView.findViewById<TextView>(R.id.sponsoredByLabel)

        label ?: return

        // A null label becomes an empty string, so the label is hidden but the empty text is still
        // passed to the setter.
        label.isVisible = sponsoredLabel.isNotBlank()
        htmlSetter.setHtmlText(label, sponsoredLabel)
    }

    fun update(item: SponsoredElementItem) {
        // Other item kinds leave the row's current contents untouched.
        if (item !is SponsoredElementItem.SponsoredContent) return

        val content = item
        val title = content.body?.title ?: ""
        val description = content.body?.description ?: ""
        val titleView = itemView.findViewById<TextView>(R.id.sponsoredPageHeaderTitle)

        htmlSetter.setHtmlText(titleView, title)
        titleView?.isVisible = title.isNotBlank()

        val descriptionView = itemView.findViewById<TextView>(R.id.sponsoredPageDescription)

        htmlSetter.setHtmlText(descriptionView, description)
        descriptionView?.isVisible = description.isNotBlank()

        setSponsoredHeaderImage(content)
        setSponsoredLabel(content)
    }
}
