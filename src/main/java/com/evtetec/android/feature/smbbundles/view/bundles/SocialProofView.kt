/*
 * A card shows a testimonial. On construction it inflates its layout into itself and fills the
 * image, name, company and quote views from XML attributes, and it sets nothing after that.
 */
package com.evtetec.android.feature.smbbundles.view.bundles

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import unnamed.Resources2
import unnamed.SocialProofViewBinding

class SocialProofView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

	init {
		val inflater = View.inflate(context, Resources2.layout.view_social_proof, this)
		val styledAttrs = context.theme.obtainStyledAttributes(attrs, Resources2.styleable.SocialProofView, 0, 0)
		// The inflate call returns this card, because a parent was given, so binding to it finds
		// the child views.
		val binding = SocialProofViewBinding.bind(inflater)
		try {
			with(styledAttrs) {
				// A missing attribute yields a null drawable or null text, which leaves that view
				// empty.
				binding.socialProofImage.setImageDrawable(getDrawable(Resources2.styleable.SocialProofView_image))
				binding.socialProofName.text = getString(Resources2.styleable.SocialProofView_nameText)
				binding.socialProofCompany.text = getString(Resources2.styleable.SocialProofView_companyText)
				binding.socialProofQuote.text = getString(Resources2.styleable.SocialProofView_quoteText)
			}
		} finally {
			styledAttrs.recycle()
		}
	}

}
