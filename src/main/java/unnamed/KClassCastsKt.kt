/*
 * Casts that check against a `KClass` at runtime: `cast` throws `ClassCastException` on a
 * mismatch, and `safeCast` returns null instead.
 */
package unnamed

import kotlin.reflect.KClass

inline fun <T : Any> KClass<T>.cast(value: Any?): T {
    // A null value fails `isInstance`, so null also throws here.
    if (!isInstance(value)) {
        throw ClassCastException("Value cannot be cast to $qualifiedName")
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

inline fun <T : Any> KClass<T>.safeCast(value: Any?): T? =
    if (isInstance(value)) {
        @Suppress("UNCHECKED_CAST")
        value as T
    } else {
        null
    }
