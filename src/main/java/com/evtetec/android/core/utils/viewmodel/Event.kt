package com.evtetec.android.core.utils.viewmodel

import java.io.Serializable

/**
 * The first call flips the flag, so every later call returns null; peekContent still reads it.
 */
open class Event<out T> constructor(private val content: T) : Serializable {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
