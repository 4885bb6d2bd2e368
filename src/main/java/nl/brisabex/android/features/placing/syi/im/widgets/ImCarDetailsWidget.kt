/*
 * Shows a car summary (logo, title, message and price, or a no-price notice) inside a layout it
 * inflates into itself. Callers pass a ViewState to show. If the state is null, or its title, text
 * and price are all null or empty, the widget is set to GONE. Otherwise setViews fills every view,
 * picks the price or no-price block, and makes the widget visible again. Taps on the legal block
 * are passed to listener.
 */
package nl.brisabex.android.features.placing.syi.im.widgets

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.saleability_cardetails_widget.view.*
import nl.brisabex.android.R

class ImCarDetailsWidget : FrameLayout {
    /**
     * This is read when the tap happens, not when show runs, so it can be set or swapped after
     * show.
     */
    var listener: Listener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.saleability_cardetails_widget, this)
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.saleability_cardetails_widget, this)
    }

    interface Listener {
        fun onLegalBlockClick()
    }

    data class ViewState(
            var logoUrl: String?,
            var title: String?,
            var text: String?,
            var price: String?
    )

    /**
     * logoUrl is ignored here, so a state that carries only a logo is still hidden.
     */
    private fun hasNothingToShow(viewState: ViewState?): Boolean {
        with(viewState) {
            if (this != null) {
                if (!title.isNullOrEmpty()) return false
                if (!text.isNullOrEmpty()) return false
                if (!price.isNullOrEmpty()) return false
            }
            return true
        }
    }

    private fun hide() {
        visibility = View.GONE
    }

    private fun setViews(viewState: ViewState) {
        // A null URL falls back to the bundled drawable. Any non-null value, even an empty one,
        // goes to Picasso.
        if (viewState.logoUrl == null) {
            logo.setImageResource(R.drawable.cars_menu)
        } else {
            Picasso.with(context)
                    .load(viewState.logoUrl)
                    .into(logo)
        }
        title.text = viewState.title
        message.text = viewState.text
        price.text = viewState.price
        // Only null selects the no-price block. A price of "" takes the else branch and shows an
        // empty price view.
        if (viewState.price == null) {
            legalSubText.setText(R.string.saleabilityCarNoPriceSubtext)
            noPrice.setText(R.string.saleabilityCarNoPriceTitle)
            price.visibility = View.GONE
            noPrice.visibility = View.VISIBLE
        } else {
            price.visibility = View.VISIBLE
            noPrice.visibility = View.GONE
            price.text = viewState.price
            legalSubText.setText(R.string.saleabilityCarPriceSubtext)
        }
        // The lambda is rebound on every show and looks up listener at click time.
        legalBlock.setOnClickListener {
            listener?.onLegalBlockClick()
        }
        // This is needed because an earlier hide may have left the widget GONE.
        visibility = View.VISIBLE
    }

    fun show(viewState: ViewState?) {
        if (hasNothingToShow(viewState)) {
            hide()
        } else {
            // This cannot be null here, because hasNothingToShow returns true for a null state.
            setViews(viewState!!)
        }
    }
}
