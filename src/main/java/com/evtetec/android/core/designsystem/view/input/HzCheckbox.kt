/*
 * Checkbox row whose label lives on the inner checkbox, with an error line shown under it only
 * when error text is set. Checkable calls and clicks on the layout root go to that checkbox, and
 * show() applies a ViewState in one step.
 */
package com.evtetec.android.core.designsystem.view.input

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.evtetec.android.core.designsystem.R
import com.evtetec.android.core.designsystem.databinding.HzCheckboxLayoutBinding as HzCheckboxBinding

open class HzCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    var binding: HzCheckboxBinding = HzCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    val text: String
        get() = binding.checkbox.text.toString()

    /**
     * Runs after binding is inflated; line spacing is applied only when the attribute is given, so
     * the layout default is kept otherwise.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HzCheckbox)

        try {
            setText(ta.getText(R.styleable.HzCheckbox_android_text))
            isChecked = ta.getBoolean(R.styleable.HzCheckbox_android_checked, false)
            setErrorText(ta.getText(R.styleable.HzCheckbox_errorText))
            if (ta.hasValue(R.styleable.HzCheckbox_android_lineSpacingExtra)) {
                setLineSpacingExtra(ta.getDimension(R.styleable.HzCheckbox_android_lineSpacingExtra, 0f))
            }
        } finally {
            ta.recycle()
        }

        binding.root.setOnClickListener {
            this.toggle()
        }
    }

    override fun isChecked() = binding.checkbox.isChecked

    override fun setChecked(checked: Boolean) {
        binding.checkbox.isChecked = checked
    }

    override fun toggle() {
        binding.checkbox.toggle()
    }

    /**
     * Changes only the extra spacing and keeps the checkbox's current multiplier.
     */
    fun setLineSpacingExtra(lineSpacingExtra: Float) {
        binding.checkbox.setLineSpacing(
            lineSpacingExtra,
            binding.checkbox.lineSpacingMultiplier,
        )
    }

    /**
     * Disables the inner checkbox and this container together.
     */
    fun setCheckboxEnable(enable: Boolean) {
        binding.checkbox.isEnabled = enable
        this.isEnabled = enable
    }

    fun setErrorText(errorText: CharSequence?) {
        binding.error.text = errorText
        binding.error.isVisible = !errorText.isNullOrEmpty()
    }

    fun setOnCheckedChangeListener(l: CompoundButton.OnCheckedChangeListener) {
        binding.checkbox.setOnCheckedChangeListener(l)
    }

    fun setText(text: CharSequence?) {
        binding.checkbox.text = text
    }

    /**
     * The label is set before the checked state; setting isChecked fires the checked-change
     * listener only when the value differs.
     */
    fun show(viewState: ViewState) {
        this.isVisible = viewState.visible
        setText(viewState.label)
        isChecked = viewState.isChecked
    }

    /**
     * Saves only this view's state, so the inner checkbox's checked state comes back only when
     * show() or isChecked sets it again.
     */
    public override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchFreezeSelfOnly(container)
    }

    public override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchThawSelfOnly(container)
    }

    data class ViewState(
        val visible: Boolean,
        val label: String,
        val isChecked: Boolean,
    )
}
