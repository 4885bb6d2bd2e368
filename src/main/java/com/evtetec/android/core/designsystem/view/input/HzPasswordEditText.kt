/*
 * Turns HzEditText into a password field with a show/hide toggle: input starts masked and the
 * toggle label reads show. Each click on the toggle swaps the input type between masked and
 * visible password, sets the label to the next action, keeps the current text selection and flips
 * the visible flag.
 */
package com.evtetec.android.core.designsystem.view.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import com.evtetec.android.core.designsystemtokens.R

/**
 * Provides a custom password designsystem EditText, named [HzPasswordEditText]
 */
class HzPasswordEditText
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : HzEditText(
            context,
            attrs,
            defStyleAttr,
        ) {
        // Tracks whether the text is currently unmasked; it starts false to match the masked input
        // type set in init.
        private var visible: Boolean = false

        init {
            binding.apply {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                showHideToggle.visibility = View.VISIBLE
                showHideToggle.setText(R.string.show)
                showHideToggle.setOnClickListener {
                    // The selection is captured before inputType changes and is reapplied
                    // afterwards, because changing the input type can move the cursor.
                    val (start, end) = editText.selectionStart to editText.selectionEnd
                    if (visible) {
                        showHideToggle.setText(R.string.show)
                        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    } else {
                        showHideToggle.setText(R.string.hide)
                        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    }
                    editText.setSelection(start, end)
                    // The flag is flipped last so that the branch above acts on the state from
                    // before this click.
                    visible = visible.not()
                }
            }
        }
    }
