/*
 * Reads the edited and original image results from an intent, and renames link parameter keys
 * inside Values.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.feature.textinput.Values
import android.content.Intent
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.utils.images.ImageItem

internal val Intent?.newPicture: Picture?
    get() {
        val imageItem: ImageItem? = this?.getParcelableExtra(
            "DATA_KEY_EDITED_IMAGE_ITEM"
        )
        // A null intent, a missing item or an empty URI all give null rather than a picture with
        // an empty file name.
        return imageItem?.uriAsString
            ?.takeIf { it.isNotEmpty() }
            ?.let { fileName -> Picture.FromFile(fileName = fileName) }
    }

internal val Intent?.originalUri: String?
    get() = this?.getStringExtra(
        "DATA_KEY_ORIGINAL_IMAGE_ITEM"
    )

/**
 * Null input stays null, and each rename is applied in turn to the result of the previous one.
 */
internal fun Values?.mapULinkParams(): Values? =
    this?.let { initial ->
        listOf(
            "urn" to "horizon.syi.orig.ad.urn",
            "source" to "horizon.syi.source",
            "status" to "horizon.syi.orig.ad.status"
        ).fold(initial) { values, (oldKey, newKey) ->
            values.replaceKey(oldKey, newKey)
        }
    }

private fun Values.replaceKey(oldKey: String, newKey: String): Values {
    // A key with no string value leaves the values unchanged, so only present keys move; for
    // example, status=active becomes horizon.syi.orig.ad.status=active.
    val value = getString(oldKey) ?: return this
    return remove(oldKey).setString(newKey, value)
}
