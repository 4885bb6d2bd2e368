/*
 * Provides property delegates that read typed extras from the host Activity's intent, plus a
 * throwing integer lookup on Intent. Each delegate reads the intent again on every property
 * access. The typed variants throw when the value is missing or of another class.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A missing key yields defaultValue, which is Int.MAX_VALUE unless given.
 */
fun <T : Activity> intExtra(
    key: String,
    defaultValue: Int = Int.MAX_VALUE,
): ReadOnlyProperty<T, Int> =
    object : ReadOnlyProperty<T, Int> {
        override fun getValue(thisRef: T, property: KProperty<*>): Int =
            thisRef.intent.getIntExtra(key, defaultValue)
    }

/**
 * Int.MIN_VALUE marks absence, so an extra that really holds Int.MIN_VALUE also throws.
 */
fun Intent.intExtraOrThrow(
    key: String,
): Int =
    getIntExtra(key, Int.MIN_VALUE).let { value ->
        if (value != Int.MIN_VALUE)
            value
        else
            throw IllegalArgumentException("Value for $key not found")
    }

inline fun <T : Activity, reified R : Parcelable> parcelableExtra(
    key: String,
): ReadOnlyProperty<T, R> =
    object : ReadOnlyProperty<T, R> {
        override fun getValue(thisRef: T, property: KProperty<*>): R {
            val parcelableExtra = thisRef.intent.getParcelableExtra<Parcelable>(key)
            // R has a non-null bound, so a missing extra (null) also fails this check and produces
            // "null is not Foo".
            if (parcelableExtra !is R) {
                throw IllegalArgumentException(
                    "${parcelableExtra?.javaClass?.simpleName} is not ${R::class.java.simpleName}"
                )
            }
            return parcelableExtra
        }
    }

inline fun <T : Activity, reified R : Serializable> serializableExtra(
    key: String,
): ReadOnlyProperty<T, R> =
    object : ReadOnlyProperty<T, R> {
        override fun getValue(thisRef: T, property: KProperty<*>): R {
            val serializableExtra = thisRef.intent.getSerializableExtra(key)
            // Same check as the Parcelable delegate: a missing key or another Serializable type
            // throws.
            if (serializableExtra !is R) {
                throw IllegalArgumentException(
                    "${serializableExtra?.javaClass?.simpleName} is not ${R::class.java.simpleName}"
                )
            }
            return serializableExtra
        }
    }
