/*
 * Property delegate that reads a Picture from the hosting activity's launching intent under a
 * fixed extra key, re-reading it on every access.
 */
package com.evtetec.android.feature.syi.gallery

import android.app.Activity
import com.evtetec.android.core.datamodel.Picture
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PictureIntentExtraDelegate(private val key: String) : ReadOnlyProperty<Activity, Picture> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): Picture {
        val extra = thisRef.intent.getSerializableExtra(key)
        // A missing extra also ends up here, so the message then starts with null.
        return (extra as? Picture) ?: throw IllegalArgumentException(
            "${extra?.javaClass?.simpleName} is not ${Picture::class.java.simpleName}"
        )
    }
}
