/*
 * Binds a Quote into a view. The message and the author name are each set through the HtmlSetter
 * and hidden when null or blank.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter

import android.view.View
import android.widget.TextView

import unnamed.HtmlSetter
import unnamed.HtmlTextSetter as HtmlSetterImpl
import com.evtetec.android.feature.sponsoredcontent.R

import nl.brisabex.android.nativead.model.Quote

class SponsoredContentElementQuoteViewHolder(
    private val htmlSetter: HtmlSetter = HtmlSetterImpl(),
){
    fun showQuoteView(
        quote: Quote,
        sponsoredElementQuote: View
    ) {
        // If a view id is missing, only that part is skipped. Null text is passed to the setter as
        // an empty string rather than skipped.
        sponsoredElementQuote.findViewById<TextView>(R.id.quoteMessageView)?.let { quoteMessageView ->
            quoteMessageView.visibility = if (quote.message?.isNotBlank() == true) View.VISIBLE else View.GONE
            htmlSetter.setHtmlText(quoteMessageView, quote.message ?: "")
        }
        sponsoredElementQuote.findViewById<TextView>(R.id.quoteAuthorView)?.let { sponsoredBodyQuoteAuthorName ->
            sponsoredBodyQuoteAuthorName.visibility = if (quote.name?.isNotBlank() == true) View.VISIBLE else View.GONE
            htmlSetter.setHtmlText(sponsoredBodyQuoteAuthorName, quote.name ?: "")
        }
    }
}
