/*
 * Holds a string that is readable as a delegated property or through get() until clear() drops it.
 * After that, every read and any further clear() throw ValueNotSetException.
 */
package atd.util2

import kotlin.reflect.KProperty

class ResettableValue(value: String) {
    private var value: String? = value

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String = requireValue()

    fun clear() {
        if (value == null) throw ValueNotSetException()
        value = null
    }

    private fun requireValue(): String = value ?: throw ValueNotSetException()

    fun get(): String = requireValue()
}
