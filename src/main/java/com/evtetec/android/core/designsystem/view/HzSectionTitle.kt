/*
 * Shows a section header made of a title, helper text and an optional marker. In init, the XML
 * attributes are applied through the same public setters that callers use later. Helper text is
 * hidden when null or empty, and the marker is shown only when the flag is true.
 */
package com.evtetec.android.core.designsystem.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evtetec.android.core.designsystem.R
import kotlin.jvm.JvmOverloads
import unnamed.SectionTitleLayoutBinding

/**
 * Reusable layout for typical section titles in the app
 */
class HzSectionTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: SectionTitleLayoutBinding =
        SectionTitleLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HzSectionTitle)
        try {
            // Missing attributes give null text, so the title is blank and the helper is hidden;
            // isOptional defaults to false, which hides the marker.
            setTitle(typedArray.getText(R.styleable.HzSectionTitle_title))
            setHelperText(typedArray.getText(R.styleable.HzSectionTitle_helperText))
            setIsOptional(typedArray.getBoolean(R.styleable.HzSectionTitle_isOptional, false))
        } finally {
            typedArray.recycle()
        }
    }

    @Suppress("unused")
    fun setHelperText(text: CharSequence?) {
        with(binding.helper) {
            setText(text)
            // Both null and "" collapse the helper with GONE, so it takes no layout space.
            visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        }
    }

    @Suppress("unused")
    fun setIsOptional(isOptional: Boolean) {
        with(binding.optional) {
            visibility = if (isOptional) VISIBLE else GONE
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setTitle(text: CharSequence?) {
        binding.inputTitle.text = text
    }

    /**
     * Returns the displayed title converted to a String.
     */
    fun getTitle() = binding.inputTitle.text.toString()
}
