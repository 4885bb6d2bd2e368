/*
 * Picture input view for the seller profile logo, which passes the logo image layout resource to
 * PictureInputView and otherwise adds no behavior of its own.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.feature.seller.profile.SellerProfileResources
import unnamed.PictureInputView

class LogoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PictureInputView(
    SellerProfileResources.LayoutResources.logo_image_widget,
    context,
    attrs,
    defStyleAttr,
)
