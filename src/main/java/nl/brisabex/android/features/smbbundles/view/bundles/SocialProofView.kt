/*
 * A CardView that inflates view_social_proof into itself and fills the image, name, company and
 * quote from the view's XML attributes once, during construction. The file has no setters, so the
 * content is fixed by the layout attributes after construction.
 */
package nl.brisabex.android.features.smbbundles.view.bundles

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import nl.brisabex.android.R
import nl.brisabex.android.databinding.ViewSocialProofBinding

@StabilityInferred(parameters = 0)
class SocialProofView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    // Data, read from the view attributes:
    //  1) image
    //  2) quote
    //  3) quote author
    //  4) quote author company
    init {
        // Inflating with this as the root attaches the layout and returns this, so the binding
        // below finds the children inside the card.
        val view = View.inflate(context, R.layout.view_social_proof, this)
        // The with block just hands back the TypedArray from obtainStyledAttributes.
        val cardAttributes = with(
            context.theme.obtainStyledAttributes(
                attrs,
                com.evtetec.android.core.appresources.R.styleable.SocialProofView,
                0,
                0
            )
        ) {
            this
        }

        with(ViewSocialProofBinding.bind(view)) {
            // Recycling in finally returns the TypedArray even if reading a drawable or string
            // throws.
            try {
                // area image
                socialProofImage.setImageDrawable(
                    cardAttributes.getDrawable(com.evtetec.android.core.appresources.R.styleable.SocialProofView_image)
                )

                // text strings
                socialProofName.text =
                    cardAttributes.getString(com.evtetec.android.core.appresources.R.styleable.SocialProofView_nameText)
                // An attribute missing from the layout gives null, which leaves that TextView
                // empty.
                socialProofCompany.text =
                    cardAttributes.getString(com.evtetec.android.core.appresources.R.styleable.SocialProofView_companyText)
                socialProofQuote.text =
                    cardAttributes.getString(com.evtetec.android.core.appresources.R.styleable.SocialProofView_quoteText)
            } finally {
                cardAttributes.recycle()
            }
        }
    }
}
