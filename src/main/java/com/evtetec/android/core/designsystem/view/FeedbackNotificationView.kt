/*
 * Shows a bordered feedback box whose colors and default icon come from a Type, with an optional
 * title, a description that may hold clickable links, and a close button. Construction inflates
 * the layout binding and applies the XML attributes through the same setters callers can use
 * later. The close button hides the view and then runs the close callback, and a link tap runs the
 * link callback. Both callbacks start as no-ops until replaced.
 */
package com.evtetec.android.core.designsystem.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.evtetec.android.core.designsystem.DesignSystemResources.Drawable2 as Drawable
import com.evtetec.android.core.designsystem.DesignSystemResources.Styleable
import unnamed.AppResources2.Color2 as ChromeTabSettings
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat as ColorResolver
import androidx.annotation.DrawableRes
import unnamed.FeedbackNotificationLayoutBinding
import com.evtetec.android.core.designsystem.utils.ColorClickableSpan as TextColorBase
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations
import unnamed.setTint

public open class FeedbackNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created in init during construction, so it is ready for any call made after the constructor
     * returns.
     */
    public lateinit var binding: FeedbackNotificationLayoutBinding

    private var closedListener: () -> Unit = {}
    private var linkClickedListener: () -> Unit = {}

    private fun init(attrs: AttributeSet?) {
        binding = FeedbackNotificationLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        context.obtainStyledAttributes(attrs, Styleable.FeedbackNotificationView).apply {
            try {
                // Runs before setIcon and setDescription. It sets the type's icon, which a
                // feedbackIcon attribute then replaces, and the text color that setDescription
                // passes to its link span. A missing or unknown value falls back to SUCCESS, so
                // for example 9 gives SUCCESS.
                setType(Type.getByInt(getInt(Styleable.FeedbackNotificationView_feedbackType, 1)))
                setTitle(getText(Styleable.FeedbackNotificationView_feedbackTitle))
                // Each optional attribute is applied only when present, so an absent one leaves
                // the layout's own default in place.
                if (hasValue(Styleable.FeedbackNotificationView_feedbackHideIcon)) {
                    setIconVisibility(getBoolean(Styleable.FeedbackNotificationView_feedbackHideIcon, false))
                }
                if (hasValue(Styleable.FeedbackNotificationView_feedbackIcon)) {
                    setIcon(getResourceId(Styleable.FeedbackNotificationView_feedbackIcon, 0))
                }
                if (hasValue(Styleable.FeedbackNotificationView_closeIconVisible)) {
                    setCloseIconVisibility(getBoolean(Styleable.FeedbackNotificationView_closeIconVisible, true))
                }
                setDescription(getText(Styleable.FeedbackNotificationView_feedbackDescription))
            } finally {
                recycle()
            }
        }

        binding.close.setOnClickListener {
            // Hides this view before notifying, so the callback already sees it gone.
            visibility = GONE
            // The property is read at click time, so a callback set after construction is still
            // the one invoked.
            closedListener.invoke()
        }

        // Makes the view clickable so touches don't fall through to views below
        setOnClickListener { }
    }

    private fun setCloseIconVisibility(visible: Boolean) {
        binding.close.isVisible = visible
    }

    private fun setIconVisibility(visible: Boolean) {
        binding.feedbackIcon.isGone = visible
    }

    public fun setDescription(description: CharSequence?) {
        // Null or empty text hides the description, and non-empty text shows it again even if an
        // earlier call hid it.
        if (!description.isNullOrEmpty()) {
            binding.feedbackDescription.isVisible = true
            if (description is SpannedString || description is SpannableString) {
                binding.feedbackDescription.setText(description)
                binding.feedbackDescription.movementMethod = LinkMovementMethod.getInstance()

                processLinkAnnotations(binding.feedbackDescription,
                    object : TextColorBase(binding.feedbackDescription.currentTextColor, true) {
                        override fun onClick(widget: View) {
                            // The callback takes no argument, so every link in the description
                            // triggers the same action.
                            linkClickedListener.invoke()
                        }
                    },
                )
            } else { // Only SpannableString and SpannedString support links
                binding.feedbackDescription.setText(description)
            }
        } else {
            binding.feedbackDescription.isGone = true
        }
    }

    public fun setIcon(@DrawableRes resId: Int) {
        // Zero means no resource, so the icon set by setType is kept.
        if (resId != 0) {
            binding.feedbackIcon.setImageResource(resId)
        }
    }

    public fun setOnCloseCallback(closed: () -> Unit) {
        closedListener = closed
    }

    public fun setOnLinkClickedCallback(linkClicked: () -> Unit) {
        linkClickedListener = linkClicked
    }

    public fun setTitle(title: CharSequence?) {
        if (!title.isNullOrEmpty()) {
            binding.title.isVisible = true
            binding.title.text = title
        } else {
            binding.title.isGone = true
        }
    }

    public fun setType(type: Type) {
        val color = ColorResolver.getColor(context, type.color)

        val backgroundShape = GradientDrawable().apply {
            // Converts 4 dp to pixels for the current screen, so at density 2.0 this gives 8 px.
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                resources.displayMetrics,
            )
            setColor(ColorResolver.getColor(context, type.backgroundColor))
            // The stroke width is a raw pixel value, while the radius above is scaled from dp.
            setStroke(1, color)
        }

        binding.title.setTextColor(color)
        binding.feedbackDescription.setTextColor(color)
        binding.feedbackContainer.background = backgroundShape

        binding.feedbackIcon.setImageResource(type.iconDrawable)
        binding.feedbackIcon.setTint(type.color)
        binding.close.setTint(type.color)
    }

    /**
     * The Type of the Feedback box, will set the color, title and icon
     */
    @Suppress("unused")
    public enum class Type(
        private val typeValue: Int,
        @DrawableRes public val iconDrawable: Int,
        @ColorRes public val color: Int,
        @ColorRes public val backgroundColor: Int,
    ) {
        SUCCESS(
            typeValue = 1,
            iconDrawable = Drawable.feedback_icon_success,
            color = ChromeTabSettings.signalSuccessDefault,
            backgroundColor = ChromeTabSettings.signalSuccessDefaultInverse,
        ),
        ERROR(
            typeValue = 2,
            iconDrawable = Drawable.feedback_icon_error,
            color = ChromeTabSettings.signalErrorDefault,
            backgroundColor = ChromeTabSettings.signalErrorDefaultInverse,
        ),
        WARNING(
            typeValue = 3,
            iconDrawable = Drawable.feedback_icon_warning,
            color = ChromeTabSettings.signalWarningDefault,
            backgroundColor = ChromeTabSettings.signalWarningDefaultInverse,
        ),
        INFO(
            typeValue = 4,
            iconDrawable = Drawable.feedback_icon_info,
            color = ChromeTabSettings.signalInfoDefault,
            backgroundColor = ChromeTabSettings.signalInfoDefaultInverse,
        ),
        ;

        public companion object {
            public fun getByInt(input: Int): Type {
                // Matches the XML integer against typeValue, and any value outside 1 to 4 gives
                // SUCCESS.
                return entries.firstOrNull { input == it.typeValue } ?: SUCCESS
            }
        }
    }

    init {
        init(attrs)
    }
}
