@file:JvmName("Syi2DiKt")

package com.evtetec.android.feature.syi.di

/**
 * Lazily resolves a value from [Syi2Di], thread-safe.
 */
fun <T : Any> inject(initializer: Syi2Di.() -> T?): Lazy<T> = lazy {
    // A null result throws NullPointerException on first access to the value, not when the
    // delegate is declared.
    Syi2Di.initializer()!!
}
