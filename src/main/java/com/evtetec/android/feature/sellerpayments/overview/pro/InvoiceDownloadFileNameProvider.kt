/*
 * Builds an invoice's download file name by filling a translated template with the invoice's month
 * and number, then appending a .pdf extension.
 */
package com.evtetec.android.feature.sellerpayments.overview.pro

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState
import java.text.SimpleDateFormat
import java.util.Locale

class InvoiceDownloadFileNameProvider(private val stringProvider: StringProvider) {

    operator fun invoke(invoice: ProInvoicesState.Invoice): String {
        // The month is formatted as four-digit year, dash, two-digit month, with an English locale
        // so the digits stay the same across device languages.
        return stringProvider.getTranslatedString(
            R.string.sellerPaymentsInvoiceFileName,
            SimpleDateFormat("yyyy-MM", Locale.ENGLISH).format(invoice.date),
            invoice.number,
        ) + ".pdf"
    }
}
