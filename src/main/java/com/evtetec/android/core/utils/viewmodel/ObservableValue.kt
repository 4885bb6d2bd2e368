package com.evtetec.android.core.utils.viewmodel

/**
 * Wrapper for a value that can be marked as handled once it has been read.
 */
sealed class ObservableValue<out T>(private val content: T) {
    var hasBeenHandled = false

    /**
     * Marks [content] as handled.
     */
    abstract fun markAsHandled()

    /**
     * @return the content if it's not been handled yet and marks it as been handled, null otherwise.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { markAsHandled() }

    /**
     * @return the content, even if it's already been handled.
     */
    fun peekContent(): T = content

    /**
     * getContentIfNotHandled returns the content only on its first call and null on every later
     * call.
     */
    class Consumable<out T>(content: T) : ObservableValue<T>(content) {
        override fun markAsHandled() {
            hasBeenHandled = true
        }
    }

    /**
     * markAsHandled does nothing here, so getContentIfNotHandled returns the content on every
     * call.
     */
    class NonConsumable<out T>(content: T) : ObservableValue<T>(content) {
        override fun markAsHandled() = Unit
    }

    companion object {
        fun <T> consumable(content: T): ObservableValue<T> = Consumable(content)

        fun <T> nonConsumable(content: T): ObservableValue<T> = NonConsumable(content)
    }
}
