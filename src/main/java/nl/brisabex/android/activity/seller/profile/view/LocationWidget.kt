/*
 * A ConstraintLayout that shows a seller's address. It is inflated into itself at construction and
 * filled by show, which sets visibility from the ViewState, writes the address and makes the whole
 * widget clickable through the given callback.
 */
package nl.brisabex.android.activity.seller.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import nl.brisabex.android.databinding.SellerProfileLocationWidgetBinding

@StabilityInferred(parameters = 0)
class LocationWidget : ConstraintLayout {
    /**
     * Set in init after either constructor's super call, so it is ready before show runs.
     */
    private val binding: SellerProfileLocationWidgetBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        val inflater = LayoutInflater.from(context)
        binding = SellerProfileLocationWidgetBinding.inflate(inflater, this)
    }

    fun show(viewState: ViewState, clicked: (() -> Unit)?) {
        visibility = if (viewState.visible) View.VISIBLE else View.GONE
        binding.sellerProfileLocationText.text = viewState.address
        // The listener is on the whole widget, not just the text. Setting it makes the view
        // clickable even when clicked is null, and then taps do nothing.
        setOnClickListener { clicked?.invoke() }
    }

    @StabilityInferred(parameters = 0)
    data class ViewState(
        val visible: Boolean,
        val address: String?,
    )

}
