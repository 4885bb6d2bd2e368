package nl.brisabex.android.features.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import nl.brisabex.android.R

/**
 * A profile image picker built on BaseImageWidget, which gets the profile_image_widget layout to
 * inflate.
 */
class ProfileImageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseImageWidget(R.layout.profile_image_widget, context, attrs, defStyleAttr)
