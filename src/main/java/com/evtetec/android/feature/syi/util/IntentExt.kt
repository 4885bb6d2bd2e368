/*
 * Delegates and an Intent helper that read extras from an activity's intent on every access. The
 * parcelable and serializable delegates check the type with reified generics, and the int helper
 * rejects a missing value.
 */
package com.evtetec.android.feature.syi.util

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An absent extra yields defaultValue, which is Int.MAX_VALUE unless the caller passes another
 * value.
 */
fun <T : Activity> intExtra(
    key: String,
    defaultValue: Int = Int.MAX_VALUE,
) = object : ReadOnlyProperty<T, Int> {
    override fun getValue(thisRef: T, property: KProperty<*>): Int = thisRef.intent.getIntExtra(key, defaultValue)
}

fun Intent.intExtraOrThrow(key: String): Int {
    // Int.MIN_VALUE serves as the not-found marker, so an extra that actually holds MIN_VALUE is
    // rejected as well.
    val value = getIntExtra(key, Int.MIN_VALUE)
    require(value != Int.MIN_VALUE) {
        "Value for $key not found"
    }
    return value
}

inline fun <T : Activity, reified R : Parcelable> parcelableExtra(key: String) =
    object : ReadOnlyProperty<T, R> {
        override fun getValue(thisRef: T, property: KProperty<*>): R {
            val value = thisRef.intent.getParcelableExtra<Parcelable>(key)
            // A null extra also fails the is check, and the message then begins with null. The
            // smart cast after require lets the value be returned as R.
            require(value is R) {
                "${value?.javaClass?.simpleName} is not ${R::class.java.simpleName}"
            }
            return value
        }
    }

inline fun <T : Activity, reified R : Serializable> serializableExtra(key: String) =
    object : ReadOnlyProperty<T, R> {
        override fun getValue(thisRef: T, property: KProperty<*>): R {
            val value = thisRef.intent.getSerializableExtra(key)
            // This repeats the parcelable check: an absent extra or a different Serializable type
            // throws, naming the actual and expected class.
            require(value is R) {
                "${value?.javaClass?.simpleName} is not ${R::class.java.simpleName}"
            }
            return value
        }
    }
