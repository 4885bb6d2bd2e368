/*
 * A single website text input. The init block forwards every text change to whichever Listener is
 * stored at that moment. show applies a ViewState's visibility, text and error message and
 * replaces the stored listener. Because the text is written before the new listener is stored, a
 * state update does not echo back to the caller it came from.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import unnamed.WebsiteBinding
import unnamed.WidgetViewState
import com.evtetec.android.core.designsystem.utils.toVisibility
import unnamed.updateTextIfDifferent

class WebsiteWidget : FrameLayout {

    private val binding = WebsiteBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until the first show call, so edits made before then reach no one.
     */
    private var listener: Listener? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        // The watcher reads the listener field at each change, not when it is registered, so later
        // show calls take effect without re-registering it.
        binding.editText.doAfterTextChanged { listener?.onValueSet(it?.toString() ?: "") }
    }

    fun show(viewState: ViewState, listener: Listener?) {
        visibility = viewState.visible.toVisibility()

        updateTextIfDifferent(binding.editText, viewState.value)
        this.listener = listener

        // Passing a null errorMessage in a later state is how a previously shown error is cleared.
        binding.editText.setErrorText(viewState.errorMessage)
    }

    interface Listener {
        fun onValueSet(value: String)
    }

    data class ViewState(
        val visible: Boolean,
        val value: String?,
        val errorMessage: String?,
    ) : WidgetViewState
}
