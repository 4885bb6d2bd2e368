/*
 * Read-only dropdown field that shows a title, the current text, helper text, an error line and an
 * optional marker, all set from XML attributes at construction. The error state is derived from
 * the error text, so setErrorText keeps the input layout's error flag and the error line in step.
 */
package com.evtetec.android.core.designsystem.view.input

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.evtetec.android.core.designsystem.R
import com.evtetec.android.core.designsystem.databinding.HzDropdownLayoutBinding as HzDropdownBinding

open class HzDropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val EXTRA_ENTRIES = 1
    }

    var binding: HzDropdownBinding = HzDropdownBinding.inflate(LayoutInflater.from(context), this, true)

    val title: String
        get() = binding.inputTitle.text.toString()

    val text: String
        get() = binding.text.text.toString()

    /**
     * True for any non-empty error text; null and empty both count as no error.
     */
    val hasError: Boolean
        get() {
            val text = binding.error.text
            return !(text.isNullOrEmpty())
        }

    private fun init(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HzDropdown)

        try {
            binding.text.setText(ta.getText(R.styleable.HzDropdown_android_text))
            setTitle(ta.getText(R.styleable.HzDropdown_title))
            setHelperText(ta.getText(R.styleable.HzDropdown_helperText))
            setErrorText(ta.getText(R.styleable.HzDropdown_errorText))
            setIsOptional(ta.getBoolean(R.styleable.HzDropdown_isOptional, false))
        } finally {
            ta.recycle()
        }
    }

    /**
     * A null title hides the whole title container.
     */
    fun setTitle(title: CharSequence?) {
        if (title == null) {
            binding.inputTitleContainer.isVisible = false
        } else {
            binding.inputTitle.text = title
        }
    }

    fun setIsOptional(isOptional: Boolean) {
        binding.optional.isVisible = isOptional
    }

    fun setText(text: CharSequence?) {
        binding.text.text = text
    }

    fun setHelperText(helperText: CharSequence?) {
        binding.helper.text = helperText
        binding.helper.isVisible = !helperText.isNullOrEmpty()
    }

    fun setErrorText(errorText: CharSequence?) {
        binding.error.text = errorText
        setErrorState()
    }

    /**
     * For example, error text "Required" sets the layout's error flag and shows the line, while
     * null clears both.
     */
    private fun setErrorState() {
        binding.inputLayout.hasError = hasError
        binding.error.isVisible = hasError
    }

    /**
     * Saves only this view's state, not the children's, whose ids repeat in every instance.
     */
    public override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchFreezeSelfOnly(container)
    }

    public override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Placed after the binding declaration so the layout is inflated before init(attrs) writes to
     * it.
     */
    init {
        init(attrs)
    }
}
