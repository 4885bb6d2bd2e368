/*
 * A FrameLayout that inflates the category widget layout into itself and renders one ViewState at
 * a time. The ViewState drives the visibility of each part, the category text, icon and colour,
 * the error and freemium messages, and a Compose column of warning notices. Child views are
 * reached through the FindById delegate on each access, so they are read only after init has
 * inflated the layout. Each call to show pushes a full ViewState, resets the Compose content and
 * replaces the click listener.
 */
package com.evtetec.android.feature.syi.category

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.evtetec.android.core.designsystem.compose.FeedbackInpage
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.TypeInpage
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable
import com.evtetec.android.feature.textinput.Resources2
import androidx.annotation.DrawableRes as DrawableResource
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate
import com.evtetec.android.core.designsystem.utils.getSpannableStringFromStringWithAnnotationTag
import com.evtetec.android.feature.syi.util.textOrGone
import com.evtetec.android.feature.syi.util.toColorFromResources
import com.evtetec.android.core.designsystem.utils.toVisibility

class CategoryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val hintView: View by ViewDelegate.id(Resources2.Ids.hint)

    private val paidCategoryHintView: View by ViewDelegate.id(Resources2.Ids.paidCategoryHint)

    private val categoryView: TextViewWithSizedDrawable by ViewDelegate.id(Resources2.Ids.category)

    private val errorView: TextView by ViewDelegate.id(Resources2.Ids.error)

    private val freemiumMessageDivider: View by ViewDelegate.id(Resources2.Ids.freemiumMessageDivider)

    private val freemiumMessageView: TextView by ViewDelegate.id(Resources2.Ids.freemiumMessage)

    private val freemiumAdditionalMessageView: TextView by ViewDelegate.id(Resources2.Ids.freemiumAdditionalMessage)

    private val feedbackNotificationViewList: ComposeView by ViewDelegate.id(Resources2.Ids.feedbackNotificationViewList)

    init {
        // Passing this as root attaches the layout's children directly to the widget, and every
        // delegated view property above relies on this having run first.
        View.inflate(getContext(), Resources2.Layouts.category_widget, this)
    }

    fun interface CategoryClickListener {
        fun onCategoryClicked()
    }

    /**
     * A null categoryIcon is turned into 0 in show. A null or empty freemiumMessageText hides the
     * freemium divider.
     */
    data class ViewState(
        val isVisible: Boolean,
        val hintVisible: Boolean,
        val isFreemiumAdditionalMessageEnabled: Boolean,
        val paidCategoryHintVisible: Boolean,
        val categoryText: String,
        val categoryTextColor: Int,
        @DrawableResource val categoryIcon: Int?,
        val errorText: String?,
        val warningsText: String?,
        val freemiumMessageText: String?,
        val freemiumAdditionalMessageText: String?,
        val feedbackWarningDescription: CharSequence?,
        val feedbackWarningTitle: String?,
        val legalMessages: List<String>?,
    )

    /**
     * Draws a divider above a warning-type inpage notice. The flag tells the notice whether to
     * treat the text as spannable.
     */
    @Composable
    fun LegalMessageItem(text: String, isSpannableSubText: Boolean) {
        HzDivider(
            modifier = Modifier.padding(top = Spacing.spacingXxs),
            color = hzColors.t1Background03,
        )
        FeedbackInpage(subText = text, type = TypeInpage.WARNING, spannableSubText = isSpannableSubText)
    }

    private fun showFreemiumAdditionalMessage(
        freemiumAdditionalMessage: TextView,
        freemiumAdditionalMessageText: String?,
        isFreemiumAdditionalMessageEnabled: Boolean,
    ) {
        // Hidden unless the text is non-blank and the feature flag is on. For example, "  " with
        // the flag on stays hidden.
        freemiumAdditionalMessage.visibility = (
            !freemiumAdditionalMessageText.isNullOrBlank() && isFreemiumAdditionalMessageEnabled
            ).toVisibility()
        // A null text becomes an empty string before annotation parsing. The text is assigned even
        // when the view is hidden.
        freemiumAdditionalMessageView.text =
            getSpannableStringFromStringWithAnnotationTag(freemiumAdditionalMessageText.orEmpty())
        // Without LinkMovementMethod, link spans produced from annotation tags would show but not
        // react to taps.
        freemiumAdditionalMessageView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun show(viewState: ViewState, categoryClickListener: CategoryClickListener?) {
        // Sets the visibility of the whole widget, not of a child view.
        visibility = viewState.isVisible.toVisibility()
        hintView.visibility = viewState.hintVisible.toVisibility()
        paidCategoryHintView.visibility = viewState.paidCategoryHintVisible.toVisibility()
        // A null icon is passed on as 0.
        categoryView.setDrawableStartVectorId(viewState.categoryIcon ?: 0)
        categoryView.text = viewState.categoryText
        // categoryTextColor is treated as a value to resolve against the context, not as a ready
        // colour.
        categoryView.setTextColor(viewState.categoryTextColor.toColorFromResources(context))
        errorView.textOrGone(viewState.errorText)
        // The divider only checks for emptiness. A text of " " still shows it.
        freemiumMessageDivider.visibility = (viewState.freemiumMessageText.orEmpty().isNotEmpty()).toVisibility()
        freemiumMessageView.textOrGone(viewState.freemiumMessageText)
        showFreemiumAdditionalMessage(
            freemiumAdditionalMessageView,
            viewState.freemiumAdditionalMessageText,
            viewState.isFreemiumAdditionalMessageEnabled,
        )

        feedbackNotificationViewList.apply {
            // setContent runs on every show, so the column is rebuilt from the latest ViewState
            // and earlier items do not build up.
            setContent {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only one source is shown: the warning description first, then legal messages, then warnings.
                    if (viewState.feedbackWarningDescription != null) {
                        // toString drops any spans in the description, which is why it is rendered
                        // as non-spannable.
                        LegalMessageItem(viewState.feedbackWarningDescription.toString(), isSpannableSubText = false)
                    } else if (!viewState.legalMessages.isNullOrEmpty()) {
                        // Each legal message gets its own divider and notice, in list order.
                        viewState.legalMessages.forEach {
                            LegalMessageItem(it, isSpannableSubText = true)
                        }
                    } else if (!viewState.warningsText.isNullOrEmpty()) {
                        LegalMessageItem(viewState.warningsText, isSpannableSubText = true)
                    }
                }
            }
        }

        // The listener is replaced on every show. With a null listener the widget still gets a
        // click handler, but a tap does nothing.
        setOnClickListener {
            categoryClickListener?.onCategoryClicked()
        }
    }
}
