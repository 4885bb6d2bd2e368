/*
 * Turns a message date into a translated label by formatting it as Dutch date-time text and
 * inserting it into a string resource.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog.reviews

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.formatter.HzDateFormatter

import java.util.Date

class BuyerReviewDateFormatter(
    private val stringProvider: StringProvider,
    private val hzDateFormatter: HzDateFormatter,
) {

    /**
     * The formatted date is the resource's format argument, and toString turns whatever
     * getTranslatedText returns into a plain String.
     */
    fun formatMessageDate(date: Date): String =
        stringProvider.getTranslatedText(
            R.string.reviewSelectionLastMessage,
            hzDateFormatter.getFormattedDateTimeInDutch(date),
        ).toString()
}
