package com.evtetec.android.core.testutils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.junit.Assert.fail

/**
 * An extension for assertions on the receiver. [assertion] gets executed with the receiver
 * as lambda parameter, and if it returns false, the test gets failed with [message] and the
 * receiver as info.
 */
inline fun <T> T.assert(message: String = "Assertion failed", assertion: (T) -> Boolean) {
    if (!assertion(this)) fail("$message: $this")
}

/**
 * Can be used in test classes with the following pattern:
 *
 * ```
 * @get:Rule
 * val instantTaskExecutorRule = InstantTaskExecutorRule()
 * ```
 *
 * and then
 *
 * ```
 * val viewModel = ...
 * val value = viewModel.liveData.getOrAwaitValue()
 * ```
 * in case the value will be set.
 */
fun <T> LiveData<T>.getOrAwaitValue(
    time: Long = 2,
    timeUnit: TimeUnit = TimeUnit.SECONDS,
): T {
    var data: T? = null

    val latch = CountDownLatch(1)

    val observer = object : Observer<T> {
        override fun onChanged(value: T) {
            data = value
            latch.countDown()
            // Removed after the first value, so later emissions cannot overwrite data once the
            // latch is released.
            this@getOrAwaitValue.removeObserver(this)
        }
    }

    // observeForever needs no lifecycle owner; if a value is already set, onChanged runs at once.
    observeForever(observer)

    if (!latch.await(time, timeUnit)) {
        removeObserver(observer)
        throw TimeoutException("LiveData value was never set.")
    }

    // The cast is unchecked, so a null emitted for a nullable T comes back as null.
    @Suppress("UNCHECKED_CAST")
    return data as T
}

/**
 * The delegate that verifies that this [LiveData] had values and returns its last value.
 */
fun <T> LiveData<T>.lastValue() = object : ReadOnlyProperty<Any, T> {

    init {
        // The empty observer keeps this LiveData active so derived sources compute values; it is
        // never removed.
        observeForever {}
    }

    // Throws if no value has been set yet.
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        value!!
}

/**
 * The delegate that returns the last value of this [LiveData], or null if it has none.
 */
fun <T> LiveData<T>.lastValueNullable() = object : ReadOnlyProperty<Any, T?> {

    init {
        observeForever {}
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T? =
        value
}
