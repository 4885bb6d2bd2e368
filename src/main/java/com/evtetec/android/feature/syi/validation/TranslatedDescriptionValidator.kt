/*
 * Picks the text that the inherited website check inspects for the translated description: the
 * stored translation when "form_translations_enabled" is true, and null when it is false.
 */
package com.evtetec.android.feature.syi.validation

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Values
import unnamed.PatternDetector

class TranslatedDescriptionValidator(
        key: String,
        websiteDetector: PatternDetector
) : Validator.WebsiteValidator(key, websiteDetector) {

    override fun getDescription(data: Syi2Data): String? {
        return if (data.values.getBoolean("form_translations_enabled")) {
            data.values.getString(Values.TRANSLATED_DESCRIPTION)
        } else {
            null
        }
    }
}
