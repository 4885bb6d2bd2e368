/*
 * Builds a reusable list row that shows a title, an optional description, either a badge or a
 * rating, a start icon and an end icon. XML attributes are read once in init and passed through
 * the same public setters that callers use later, either one at a time or all at once through show
 * with a ViewState. setBadge and setRating call each other to hide the other element, so at most
 * one of badge and rating is visible after any call.
 */
package com.evtetec.android.core.designsystem.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.evtetec.android.core.designsystem.DesignSystemResources
import com.evtetec.android.core.designsystem.style.HzFeedbackBadgeType
import unnamed.AppResources2
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import unnamed.ImageViewCompat
import unnamed.NavigationRowBinding
import timber.log.Timber
import com.evtetec.android.core.designsystem.utils.applyHzBadgeStyle
import com.evtetec.android.core.designsystem.utils.getColorOrNull
import com.evtetec.android.core.designsystem.utils.getIntOrNull
import unnamed.setImageOrGone
import com.evtetec.android.core.designsystem.utils.textOrGone

public class HzNavigationRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = NavigationRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The TypedArray must be recycled, so all reads happen inside try and recycle runs in
        // finally even when a setter throws.
        val typedArray = context.obtainStyledAttributes(attrs, DesignSystemResources.Styleable.HzNavigationRow)
        try {
            setText(
                title = typedArray.getText(DesignSystemResources.Styleable.HzNavigationRow_title),
                description = typedArray.getText(DesignSystemResources.Styleable.HzNavigationRow_description),
            )
            setBadge(
                text = typedArray.getText(DesignSystemResources.Styleable.HzNavigationRow_badgeText),
                type = typedArray.getIntOrNull(DesignSystemResources.Styleable.HzNavigationRow_badgeType),
            )
            // Rating is applied only when the attribute is present, because setRating with any
            // value shows the rating bar and hides the badge.
            if (typedArray.hasValue(DesignSystemResources.Styleable.HzNavigationRow_rating)) {
                setRating(typedArray.getFloat(DesignSystemResources.Styleable.HzNavigationRow_rating, 0f))
            }
            // A missing icon attribute yields 0, which each icon setter treats as "no explicit
            // icon".
            setStartIcon(res = typedArray.getResourceId(DesignSystemResources.Styleable.HzNavigationRow_startIcon, 0))
            setEndIcon(
                res = typedArray.getResourceId(DesignSystemResources.Styleable.HzNavigationRow_endIcon, 0),
                tintRes = typedArray.getColorOrNull(DesignSystemResources.Styleable.HzNavigationRow_endIconTint),
            )
            setBackgroundResource(AppResources2.Color.backgroundDefault)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Maps the XML integer to the enum by ordinal, so the attr values must follow
     * HzFeedbackBadgeType declaration order. An out-of-range index such as -1 or values().size is
     * logged and leaves the badge as inflated.
     */
    private fun setBadge(text: CharSequence?, type: Int?) {
        try {
            setBadge(text, type?.let { HzFeedbackBadgeType.values()[it] })
        } catch (e: ArrayIndexOutOfBoundsException) {
            Timber.tag("HzNavigationRow").d(
                "Specified badgeType $type is not supported. " +
                    "Value must be defined in attrs with order corresponding to HzFeedbackBadgeType",
            )
        }
    }

    public fun setBadge(text: CharSequence?, type: HzFeedbackBadgeType? = null) {
        with(binding.badge) {
            // A badge needs both text and a type; if either is missing it is hidden.
            if (text.isNullOrEmpty() || type == null) {
                isGone = true
            } else {
                applyHzBadgeStyle(type)
                setText(text)
                isVisible = true
                // Badge and rating should not be shown at the same time, make sure rating is hidden when showing badge
                setRating(null)
            }
        }
    }

    public fun setEndIcon(@DrawableRes res: Int, @ColorRes tintRes: Int? = null) {
        with(binding.endIcon) {
            // 0 means no icon was given, so the right-arrow default is used instead of clearing
            // the image.
            setImageResource(if (res == 0) DEFAULT_END_ICON_RES else res)
            // A null tint leaves any tint that was set earlier in place.
            if (tintRes != null) ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(tintRes))
        }
    }

    public fun setEndIconClickListener(listener: View.OnClickListener) {
        binding.endIcon.setOnClickListener(listener)
    }

    /**
     * The recursion ends because setBadge(null) takes the hide branch and never calls back into
     * setRating.
     */
    public fun setRating(rating: Float?) {
        if (rating != null) {
            binding.ratingBar.setImmutableRating(rating)
            binding.ratingBar.isVisible = true
            // Badge and rating should not be shown at the same time, make sure badge is hidden when showing rating
            setBadge(null)
        } else {
            binding.ratingBar.isGone = true
        }
    }

    public fun setStartIcon(@DrawableRes res: Int = 0) {
        binding.startIcon.setImageOrGone(res)
    }

    public fun setText(title: CharSequence?, description: CharSequence? = null) {
        binding.title.text = title
        binding.description.textOrGone(description)
    }

    /**
     * Badge is applied before rating, so a state with both badgeText, badgeType and rating ends
     * with only the rating visible. No end icon tint is passed, so a tint from XML or an earlier
     * call is kept.
     */
    public fun show(viewState: ViewState) {
        isVisible = viewState.visible
        setText(title = viewState.title, description = viewState.description)
        setBadge(text = viewState.badgeText, type = viewState.badgeType)
        setRating(viewState.rating)
        setStartIcon(res = viewState.startIconRes)
        setEndIcon(res = viewState.endIconRes)
    }

    /**
     * A default state gives no texts, no badge, no rating and no start icon, and uses the default
     * arrow as the end icon.
     */
    public data class ViewState(
        public val visible: Boolean,
        public val title: String? = null,
        public val description: String? = null,
        public val badgeText: String? = null,
        public val badgeType: HzFeedbackBadgeType? = null,
        public val rating: Float? = null,
        @DrawableRes public val startIconRes: Int = 0,
        @DrawableRes public val endIconRes: Int = DEFAULT_END_ICON_RES,
    )

    internal companion object {
        @DrawableRes
        private val DEFAULT_END_ICON_RES = AppResources2.Drawable.arrow_right_small
    }
}
