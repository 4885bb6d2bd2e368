/*
 * A text-field widget that shows a ViewState's visibility, text and error, and passes each edit of
 * the text to whichever listener was set last through show.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.evtetec.android.core.ui.ext.updateTextIfDifferent
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.databinding.WebsiteWidgetBinding

class WebsiteWidget : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private var listener: Listener? = null
    private val binding: WebsiteWidgetBinding = WebsiteWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The watcher is registered once and reads the listener field when each edit happens, so
        // edits made before the first show are dropped. A null editable is passed on as an empty
        // string.
        binding.editText.doAfterTextChanged { listener?.onValueSet(it?.toString().orEmpty()) }
    }

    data class ViewState(
        val visible: Boolean,
        val value: String?,
        val errorMessage: String?,
    ) : ErrorContainingViewState

    interface Listener {
        fun onValueSet(value: String)
    }

    fun show(viewState: ViewState, listener: Listener?) {
        visibility = viewState.visible.toVisibility()
        // This runs before the listener is replaced, so any text-change event it raises goes to
        // the previous listener, or to none on the first call.
        binding.editText.updateTextIfDifferent(viewState.value)
        this.listener = listener
        binding.editText.setErrorText(viewState.errorMessage)
    }
}
