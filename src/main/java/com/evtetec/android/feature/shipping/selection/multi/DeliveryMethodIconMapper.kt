/*
 * Maps a delivery method to the drawable resource id shown beside it, and is called like a
 * function through its invoke operator.
 */
package com.evtetec.android.feature.shipping.selection.multi

import androidx.annotation.DrawableRes
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.shipping.DeliveryMethod

class DeliveryMethodIconMapper() {
    @DrawableRes
    operator fun invoke(deliveryMethod: DeliveryMethod?): Int {
        // A null value and any unlisted enum value fall through to the same empty square used for
        // the do-it-yourself case, so every input yields a drawable id.
        return when (deliveryMethod) {
            DeliveryMethod.UNKNOWN_BECAUSE_DIY -> R.drawable.empty_square
            DeliveryMethod.PICK_UP -> com.evtetec.android.core.designsystemtokens.R.drawable.location
            DeliveryMethod.DELIVERY -> com.evtetec.android.core.designsystemtokens.R.drawable.delivery
            else -> R.drawable.empty_square
        }
    }
}
