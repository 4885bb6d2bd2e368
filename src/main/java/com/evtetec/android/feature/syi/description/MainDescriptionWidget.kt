/*
 * Renders the description field with tappable suggestion texts and reports edits, focus changes
 * and suggestion taps to a Listener. The caller supplies the text, error message and color through
 * show, which also installs the listener. Focus drives the suggestion panel: gaining focus
 * refreshes it and losing focus hides it. Chosen suggestions and the manual-close flag survive
 * recreation through InstanceState.
 */
package com.evtetec.android.feature.syi.description

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputLayout
import com.evtetec.android.feature.textinput.R
import nl.brisabex.android.utils.KeyboardUtils
import com.evtetec.android.core.ui.ext.FindById.Companion.id
import com.evtetec.android.feature.syi.util.bgColor
import androidx.core.view.children
import com.evtetec.android.feature.syi.util.getErrorView
import com.evtetec.android.core.designsystem.utils.toVisibility

class MainDescriptionWidget : FrameLayout {

    private val inputLayout: TextInputLayout by id(R.id.inputLayout)
    private val valueView: EditText by id(R.id.descriptionValue)
    private val suggestionsView: ViewGroup by id(R.id.suggestions)
    private val closeSuggestionsView: View by id(R.id.closeSuggestions)

    /**
     * Texts of suggestions already appended; each view's text is checked against this set to hide
     * it, and its size decides whether the panel stays visible.
     */
    private val selectedSuggestions = mutableSetOf<String>()
    /**
     * Set by the close button and kept across restore; once true, updateSuggestionsView keeps the
     * panel hidden.
     */
    private var suggestionsAreManuallyClosed = false
    private var listener: Listener? = null

    private val onSuggestionClickListener = OnClickListener { v ->
        val selectedTextView = v as? TextView ?: return@OnClickListener
        val selectedSuggestion = selectedTextView.text?.toString()
        // Appends with a trailing space but no leading one: "Red " plus suggestion "car" becomes
        // "Red car ", so consecutive taps stay separated.
        valueView.setText("${valueView.text}$selectedSuggestion ")
        valueView.setSelection(valueView.text.toString().length)
        selectedSuggestions.add(selectedTextView.text.toString())
        updateSuggestionsView()
        listener?.sendGaSuggestionClicked(selectedSuggestion.orEmpty())
    }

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
        inflate(context, R.layout.description_widget, this)
        valueView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Fires for every change, including setText from suggestion taps and from
                    // show; a null Editable is reported as "".
                    listener?.onValueSet(s?.toString() ?: "")
                }
            },
        )
        valueView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                updateSuggestionsView()
                listener?.descriptionEditTextClicked()
            } else {
                suggestionsView.visibility = GONE
                listener?.onDescriptionEditingFinished()
            }
            setBackgroundColor(bgColor(context, hasFocus))
        }
        suggestionsView.textViews.forEach { it.setOnClickListener(onSuggestionClickListener) }
        closeSuggestionsView.setOnClickListener {
            suggestionsView.visibility = GONE
            suggestionsAreManuallyClosed = true
        }
        // Tapping anywhere on the widget focuses the field, which runs the focus listener above,
        // then requests the soft keyboard.
        setOnClickListener {
            valueView.requestFocus()
            KeyboardUtils.showSoftKeyboard(context as? androidx.fragment.app.FragmentActivity, valueView)
        }
    }

    private fun updateSuggestionsView() {
        // Hides already selected suggestions while collecting every suggestion view.
        val visibleViews = suggestionsView.textViews.takeWhile { it.visibility = (!wasSelected(it)).toVisibility(); true }
        // The panel is visible only if it was not manually closed and, judged by count, some
        // suggestion is still unselected: three views with two selected shows it, while three
        // selected hides it.
        suggestionsView.visibility =
            (!suggestionsAreManuallyClosed && (visibleViews.count() != selectedSuggestions.size)).toVisibility()
    }

    private inline val ViewGroup.textViews: Iterable<TextView>
        get() = children.filterIsInstance<TextView>().asIterable()

    private fun wasSelected(textView: TextView) = selectedSuggestions.contains(textView.text.toString())

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // Anything other than InstanceState is ignored, superclass state included; restored texts
        // are merged into the current set and take effect on the next updateSuggestionsView.
        val instanceState = parcelable as? InstanceState ?: return
        super.onRestoreInstanceState(instanceState.superState)
        selectedSuggestions.addAll(instanceState.selectedSuggestions.toMutableSet())
        suggestionsAreManuallyClosed = instanceState.manuallyClosed
    }

    override fun onSaveInstanceState(): Parcelable {
        // Falls back to EMPTY_STATE because the superclass may return null while InstanceState
        // needs a source.
        return InstanceState(super.onSaveInstanceState() ?: BaseSavedState.EMPTY_STATE).apply {
            selectedSuggestions = this@MainDescriptionWidget.selectedSuggestions
            manuallyClosed = suggestionsAreManuallyClosed
        }
    }

    fun show(
        viewState: ViewState,
        listener: Listener?,
    ) {
        // Skipping equal text avoids a setText that would reset the cursor and fire the
        // TextWatcher again.
        if (valueView.text.toString() != viewState.text) {
            valueView.setText(viewState.text)
        }
        inputLayout.error = viewState.errorMessage
        // Errors are shown only for a non-empty message; null or empty turns the error area off.
        inputLayout.isErrorEnabled = !viewState.errorMessage.isNullOrEmpty()
        inputLayout.getErrorView()?.movementMethod = LinkMovementMethod.getInstance()
        inputLayout.setErrorTextColor(
            ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    resources,
                    viewState.errorMessageColor,
                    context.theme,
                ),
            ),
        )
        // Assigned last, so TextWatcher callbacks triggered by the setText above still reach the
        // previously installed listener.
        this.listener = listener
    }

    data class ViewState(val text: String, val errorMessage: CharSequence?, val errorMessageColor: Int)

    interface Listener {
        fun onValueSet(value: String)
        fun descriptionEditTextClicked()
        fun onDescriptionEditingFinished()
        fun sendGaSuggestionClicked(value: String)
    }
}
