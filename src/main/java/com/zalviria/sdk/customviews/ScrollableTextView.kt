/*
 * A TextView that scrolls vertically with a visible scrollbar and can show plain or HTML text,
 * optionally followed by a tappable phrase that runs a callback.
 */
package com.zalviria.sdk.customviews

import android.content.Context
import android.content.res.TypedArray
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.zalviria.sdk.ClearStateLambda
import unnamed.ClickableTextSpan

class ScrollableTextView : TextView {
    constructor(context: Context) : super(context) { enableScrollbars() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { enableScrollbars() }

    fun enableScrollbars() {
        setVerticalScrollBarEnabled(true)
        movementMethod = ScrollingMovementMethod.getInstance()
        // Scrollbars of a view created in code are only set up through this hidden View method
        val attributes = context.theme.obtainStyledAttributes(IntArray(0))
        View::class.java.getDeclaredMethod("initializeScrollbarsInternal", TypedArray::class.java)
                .invoke(this, attributes)
        attributes.recycle()
    }

    fun setClickableText(regularText: String, clickableText: String, html: Boolean, onClickableText: ClearStateLambda) {
        val markdownString = if(!html) { SpannableString(regularText) } else {
            Html.fromHtml(regularText, Html.FROM_HTML_MODE_COMPACT)
        }
        // The clickable text is placed between spaces after the main text.
        val allText = SpannableStringBuilder(markdownString).append(" ").append(clickableText).append(" ")
        val ss = SpannableStringBuilder(allText)
        val clickableSpan: ClickableSpan = ClickableTextSpan(onClickableText)
        // The span is counted back from the end, so it covers the clickable text but not the
        // trailing space: "Hi" plus "Go" gives "Hi Go " of length 6 and a span from 3 to 5.
        ss.setSpan(clickableSpan, ss.length - clickableText.length - 1, ss.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod handles taps on spans and, as a ScrollingMovementMethod subclass,
        // still scrolls.
        movementMethod = LinkMovementMethod.getInstance()
        text = ss
    }


    fun setHtmlText(htmlText: String, html: Boolean) {
        val markdownString = if(!html) { SpannableString(htmlText) } else {
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
        }
        text = markdownString
    }

}
