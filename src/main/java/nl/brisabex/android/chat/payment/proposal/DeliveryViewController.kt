/*
 * Base for views that show a delivery choice. Each subclass takes a shipping service, which may be
 * null, and switches a validation highlight on or off. Colors come from ValidationColorSource so
 * they can be swapped out, while ValidationColorSourceImpl resolves them from app resources.
 */
package nl.brisabex.android.chat.payment.proposal

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import nl.brisabex.android.R
import nl.brisabex.android.shipping.model.ShippingService

abstract class DeliveryViewController(
    protected val view: View,
    protected val colorSource: ValidationColorSource
) {
    abstract fun setShippingService(shippingService: ShippingService?)
    abstract fun highlight(shouldHighlight: Boolean)

    /**
     * Both methods return resolved color ints, not resource ids.
     */
    interface ValidationColorSource {
        @ColorInt
        fun getTextColor(shouldHighlight: Boolean): Int

        @ColorInt
        fun getBackgroundColor(shouldHighlight: Boolean): Int
    }

    /**
     * With a highlight it uses error colors; without one it uses the normal text and background
     * colors.
     */
    class ValidationColorSourceImpl(private val context: Context) :
        ValidationColorSource {
        @ColorInt
        override fun getTextColor(shouldHighlight: Boolean): Int {
            return ContextCompat.getColor(
                context,
                if (shouldHighlight) R.color.error else R.color.textAndIcons
            )
        }

        @ColorInt
        override fun getBackgroundColor(shouldHighlight: Boolean): Int {
            return ContextCompat.getColor(
                context,
                if (shouldHighlight) R.color.validationError else R.color.background01
            )
        }
    }
}
