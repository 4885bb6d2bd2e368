/*
 * Shows an ad thumbnail in a circular image view and sets the title's padding to match. A blank
 * URL or a failed load hides the image and gives the title the wider start padding. A successful
 * load keeps the image visible and uses the narrower padding.
 */
package nl.brisabex.android.chat.payment.view

import android.view.View
import android.widget.TextView
import unnamed.Callback
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.math.roundToInt
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R

class ItemCostAdImageController(private val itemCostView: View) {
    private fun hideAdImage() {
        itemCostView.findViewById<CircleImageView>(R.id.adImageView).visibility = View.GONE
        setAdTitleMargin(titleView = itemCostView.findViewById(R.id.adTitle), isAdImageVisible = false)
    }

    fun setAdImageView(imageUrl: String?) {
        // Null, empty and whitespace-only URLs all take this path.
        if (imageUrl.isNullOrBlank()) {
            hideAdImage()
            return
        }

        itemCostView.findViewById<CircleImageView>(R.id.adImageView).run {
            visibility = View.VISIBLE
            // The load runs in the background, so the view is shown before the outcome is known.
            // The title padding only changes in the callbacks.
            MpApplication.getInstance().imageManager.loadBitmapInBackground(imageUrl,
                    itemCostView.findViewById<CircleImageView>(R.id.adImageView), null, object : Callback {
                override fun onError() {
                    hideAdImage()
                }

                override fun onSuccess() {
                    setAdTitleMargin(titleView = itemCostView.findViewById(R.id.adTitle), isAdImageVisible = true)
                }
            })
        }


    }

    private fun setAdTitleMargin(titleView: TextView, isAdImageVisible: Boolean) {
        with(titleView.context.resources) {
            // Left padding is halfMdMargin beside a visible image and mdMargin without one. Top is
            // always mdMargin, and right and bottom are zero.
            val marginStart = getDimension( if (isAdImageVisible) R.dimen.halfMdMargin else R.dimen.mdMargin).roundToInt()
            val marginTop = getDimension(R.dimen.mdMargin).roundToInt()
            itemCostView.findViewById<TextView>(R.id.adTitle).setPadding(marginStart, marginTop, 0, 0)
        }
    }
}
