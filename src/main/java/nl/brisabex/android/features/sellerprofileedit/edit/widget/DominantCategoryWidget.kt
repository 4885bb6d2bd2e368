/*
 * A vertical field that shows the dominant category in the hub view and is not edited in place:
 * show() applies visibility, text and error from a ViewState, and a tap on the widget goes to the
 * stored Listener.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.databinding.DominantCategoryWidgetBinding

class DominantCategoryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var listener: Listener? = null
    val binding: DominantCategoryWidgetBinding = DominantCategoryWidgetBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // The click handler sits on the whole layout, not on the hub child, and does nothing until
        // show() has stored a listener.
        setOnClickListener {
            listener?.onClick()
        }
    }

    fun show(viewState: ViewState, listener: Listener?) {
        visibility = viewState.visible.toVisibility()
        // setText is skipped when the hub already shows this value.
        if (binding.hub.text != viewState.value) {
            binding.hub.setText(viewState.value)
        }
        this.listener = listener
        binding.hub.setErrorText(viewState.errorMessage)
    }

    interface Listener {
        fun onClick()
    }

    data class ViewState(
        val visible: Boolean,
        val value: String?,
        val errorMessage: String?
    )
}
