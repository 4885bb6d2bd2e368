/*
 * Picture input view for the seller profile background image, which passes the background image
 * layout resource to PictureInputView and adds no behavior of its own.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.feature.seller.profile.SellerProfileResources
import unnamed.PictureInputView

class BackgroundImageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PictureInputView(
    SellerProfileResources.LayoutResources.background_image_widget,
    context,
    attrs,
    defStyleAttr,
)
