/*
 * A picture input view for the seller profile image; its constructors pass the profile image
 * widget layout to PictureInputView along with the usual view arguments.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.feature.seller.profile.SellerProfileResources.LayoutResources
import unnamed.PictureInputView

class ProfileImageWidget : PictureInputView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : super(LayoutResources.profile_image_widget, context, attrs, defStyleAttr)
}
