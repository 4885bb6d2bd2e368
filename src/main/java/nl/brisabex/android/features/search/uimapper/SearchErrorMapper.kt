/*
 * Turns a Resource into user-facing error text: its own message when present, otherwise the
 * translated generic try-again-later string from the string provider.
 */
package nl.brisabex.android.features.search.uimapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import unnamed.Resource
import com.evtetec.android.core.utils.BaseUiMapper

class SearchErrorMapper(private val stringProvider: StringProvider): BaseUiMapper<Resource<out Any>, String>() {
    public override fun map(input: Resource<out Any>): String {
        return input.message ?: stringProvider.getTranslatedString(R.string.errorTryAgainLater)
    }
}
