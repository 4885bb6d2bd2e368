/*
 * Stores components in an ArrayMap keyed by the id that typeRegistry gives each KClass. The map
 * starts as EmptyArrayMap, becomes a SingleIndexedList on the first registration, and switches to
 * a MutableArrayMap once a second, different id arrives.
 */
package unnamed

import kotlin.reflect.KClass

/**
 * Keeps its components in an [ArrayMap] indexed by the id of their type.
 */
abstract class AttributeArrayOwner<K, T>(arrayMap: ArrayMap<T>) :
    ComponentRegistry<K, T>() {
    final override var arrayMap: ArrayMap<T> = arrayMap
        private set

    @Suppress("UNCHECKED_CAST")
    constructor() : this(EmptyArrayMap as ArrayMap<T>)

    final override fun registerComponent(tClass: KClass<out K>, value: T) {
        val typeIndex = typeRegistry.getId(tClass)
        val size = arrayMap.size
        when {
            size == 0 -> arrayMap = SingleIndexedList(value, typeIndex)
            size == 1 -> {
                val existing = arrayMap as SingleIndexedList<T>
                // Registering the same id again replaces the single value, so the size stays at
                // one.
                if (existing.index == typeIndex) {
                    arrayMap = SingleIndexedList(value, typeIndex)
                } else {
                    arrayMap = MutableArrayMap<T>().also {
                        it[existing.index] = existing.value
                    }
                    arrayMap[typeIndex] = value
                }
            }
            else -> arrayMap[typeIndex] = value
        }
    }
}
