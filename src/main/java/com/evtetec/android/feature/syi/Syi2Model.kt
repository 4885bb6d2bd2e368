package com.evtetec.android.feature.syi

import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.core.datamodel.Picture

/**
 * Removes every attribute whose key is not one of the [form]'s attributes.
 */
internal fun Values.filterAttributes(form: Syi2Form?): Values {
    // A null form keeps every attribute.
    if (form == null) {
        return this
    }

    val filterKeys = form.syiAttributes.orEmpty().map { it.key }
    // Starts from the full values and removes each attribute whose key is absent from the form; if
    // the form lists only "color", then "size" is dropped.
    return attributes()
        .filterNot { (key, _) -> filterKeys.contains(key) }
        .entries
        .fold(this) { values, (key, _) -> values.remove(key) }
}

internal fun Syi2Form.findAttributeWithKey(key: String?): Syi2Form.Attribute? =
    syiAttributes?.firstOrNull { it.key == key }

private val Picture.rawUri: String
    get() = when (this) {
        is Picture.FromFile -> fileName
        is Picture.FromContent -> contentUri
        is Picture.FromHttpLink -> httpLink
    }

/**
 * A null picture deletes the match, because mapNotNull discards it, and every entry with that raw
 * URI is affected.
 */
internal fun List<Picture>.replace(uri: String, picture: Picture?): List<Picture> {
    return mapNotNull { prevPicture ->
        if (prevPicture.rawUri == uri) picture else prevPicture
    }
}

internal fun Values.setTranslatedDescription(
    value: String,
    isAutoTranslated: Boolean
): Values {
    val values = setString(Values.TRANSLATED_DESCRIPTION, value)
    return if (isAutoTranslated) {
        // Stores the hash of the stored text to mark it as auto-translated; a manual value leaves
        // any earlier hash in place.
        values.setInt("form_auto_translated_description_hash", value.hashCode())
    } else {
        values
    }
}

internal fun Values.setTranslatedTitle(
    value: String,
    isAutoTranslated: Boolean
): Values {
    val values = setString(Values.TRANSLATED_TITLE, value)
    return if (isAutoTranslated) {
        values.setInt("form_auto_translated_title_hash", value.hashCode())
    } else {
        values
    }
}
