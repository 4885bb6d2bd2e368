/*
 * Builds a form field by inflating a layout into this FrameLayout: a MotionLayout with an animated
 * title, a text view, an optional label, a helper line and an error line. XML attributes set the
 * text, hint, title, helper, error and optional flag during construction. Helper and error texts
 * together decide which inline line is visible and which background the MotionLayout uses. They
 * also set an error flag that onCreateDrawableState merges in as a custom drawable state. The
 * MotionLayout's progress is set from whether the text is empty, either directly or through a
 * posted call.
 */
package com.evtetec.android.core.designsystem.view

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.TouchDelegate
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.evtetec.android.core.designsystem.DesignSystemResources

class DeprecatedHzHub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * All lateinit views are assigned in init right after inflation; touching them earlier throws.
     */
    private lateinit var inputLayout: MotionLayout
    private lateinit var inputTitleAnchor: TextView
    private lateinit var inputTitleAnimated: TextView
    private lateinit var textView: TextView
    private lateinit var optionalText: TextView
    private lateinit var inlineHelper: TextView
    private lateinit var inlineError: TextView
    /**
     * Read by onCreateDrawableState; changed only through setError, which also refreshes drawable
     * state.
     */
    private var error: Boolean = false
    private val errorState = intArrayOf(DesignSystemResources.Attr.state_error)

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Passing this as root attaches the inflated layout as children, so the findViewById calls
        // below search it.
        val view = View.inflate(context, DesignSystemResources.Layout2.hub_deprecated, this)
        inputLayout = view.findViewById(DesignSystemResources.Id.inputLayout)
        inputTitleAnchor = view.findViewById(DesignSystemResources.Id.inputTitleAnchor)
        inputTitleAnimated = view.findViewById(DesignSystemResources.Id.inputTitle)
        textView = view.findViewById(DesignSystemResources.Id.text)
        optionalText = view.findViewById(DesignSystemResources.Id.optional)
        inlineHelper = view.findViewById(DesignSystemResources.Id.helper)
        inlineError = view.findViewById(DesignSystemResources.Id.error)

        context.obtainStyledAttributes(attrs, DesignSystemResources.Styleable.HzHub).apply {
            try {
                textView.text = getText(DesignSystemResources.Styleable.HzHub_android_text)
                textView.hint = getText(DesignSystemResources.Styleable.HzHub_android_hint)
                // These setters need the views found above. getText returns null for an absent
                // attribute, and the setters accept null.
                setTitle(getText(DesignSystemResources.Styleable.HzHub_title))
                setHelperText(getText(DesignSystemResources.Styleable.HzHub_helperText))
                setErrorText(getText(DesignSystemResources.Styleable.HzHub_errorText))
                setIsOptional(getBoolean(DesignSystemResources.Styleable.HzHub_isOptional, false))
            } finally {
                recycle()
            }
        }

        setupEditText()
    }

    /**
     * refreshDrawableState makes the framework call onCreateDrawableState again, so state_error is
     * added or dropped.
     */
    private fun setError(value: Boolean) {
        error = value
        refreshDrawableState()
    }

    /**
     * A non-empty error always wins: it shows the error line and error background and hides the
     * helper. With no error, the helper line shows only if its text is non-empty, and the ripple
     * background is used.
     */
    private fun setHelperAndErrorState() {
        when {
            inlineError.text.isNullOrEmpty() -> {
                if (inlineHelper.text.isNullOrEmpty()) {
                    inlineHelper.visibility = View.GONE
                    inlineError.visibility = View.GONE
                    setError(false)
                    inputLayout.setBackgroundResource(DesignSystemResources.Drawable2.hz_input_background_ripple)
                } else {
                    inlineHelper.visibility = View.VISIBLE
                    inlineError.visibility = View.GONE
                    setError(false)
                    inputLayout.setBackgroundResource(DesignSystemResources.Drawable2.hz_input_background_ripple)
                }
            }
            else -> {
                inputLayout.setBackgroundResource(DesignSystemResources.Drawable2.hz_input_background_error)
                inlineHelper.visibility = View.GONE
                inlineError.visibility = View.VISIBLE
                setError(true)
            }
        }
    }

    private fun setupEditText() {
        // Assumes textView has a View parent; the cast throws otherwise.
        val parent = textView.parent as View
        parent.run {
            // Posted so it runs after layout, when the hit rect and parent height are measured.
            // Example: hit rect (16,20,300,60) in an 80-tall parent becomes (16,0,300,80), so the
            // text view takes touches across the full height.
            post {
                val rect = Rect()
                textView.getHitRect(rect)
                rect.top = 0
                rect.bottom = parent.height
                touchDelegate = TouchDelegate(rect, textView)
            }
        }
    }

    private fun shrinkHint(animate: Boolean) {
        // true maps to progress 0 and false to 1; callers pass true when the text is non-empty.
        inputLayout.progress = if (animate) 0.0f else 1.0f
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        textView.addTextChangedListener(textWatcher)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        // Only this view's own state is restored, not its children's, so inner views do not get
        // their text restored by the framework.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    val text: String
        get() = textView.text.toString()

    @Suppress("MemberVisibilityCanBePrivate")
    val title: String
        get() = inputTitleAnimated.text.toString()

    override fun onCreateDrawableState(extraSpace: Int): IntArray? {
        // Reserves EXTRA_ENTRIES slots so mergeDrawableStates has room for errorState.
        val drawableState = super.onCreateDrawableState(extraSpace + EXTRA_ENTRIES)
        if (error) {
            mergeDrawableStates(drawableState, errorState)
        }
        return drawableState
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        textView.removeTextChangedListener(textWatcher)
    }

    fun seTitleAndHintState() {
        // Posted, so the progress uses the text as it is when the posted block runs, not when this
        // is called.
        inputTitleAnimated.post {
            shrinkHint(animate = !textView.text.isNullOrEmpty())
        }
    }

    fun setErrorText(text: CharSequence?) {
        inlineError.text = text
        setHelperAndErrorState()
    }

    fun setHelperText(text: CharSequence?) {
        inlineHelper.text = text
        setHelperAndErrorState()
    }

    fun setHint(text: CharSequence?) {
        @Suppress("DEPRECATION")
        textView.hint = text
    }

    fun setInputType(type: Int) {
        @Suppress("DEPRECATION")
        textView.inputType = type
    }

    fun setIsOptional(value: Boolean) {
        optionalText.visibility = when (value) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    fun setText(text: CharSequence?) {
        @Suppress("DEPRECATION")
        textView.text = text
        // Unlike setTitle, this updates progress immediately rather than through a post.
        shrinkHint(!text.isNullOrEmpty())
    }

    fun setTitle(text: CharSequence?) {
        inputTitleAnimated.text = text
        seTitleAndHintState()
    }

    companion object {
        /**
         * Must be at least the number of entries in errorState (one).
         */
        private const val EXTRA_ENTRIES = 1
    }
}
