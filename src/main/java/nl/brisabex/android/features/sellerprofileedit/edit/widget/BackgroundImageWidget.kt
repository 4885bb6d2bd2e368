/*
 * Gives the shared image widget the background image layout; that widget does the inflation, click
 * routing and picture display. @JvmOverloads creates the constructor overloads that XML inflation
 * calls.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet

import nl.brisabex.android.R

class BackgroundImageWidget
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : BaseImageWidget(
            R.layout.background_image_widget,
            context,
            attrs,
            defStyleAttr,
        )
