/*
 * Implements an immutable map by delegating storage and lookup to a CacheConfig node. Each call
 * passes the key's hash code (0 for a null key) and a starting shift of 0. Updates never mutate
 * this map: they return the same instance when nothing changed, a shared empty map, or a new map
 * around the new node with the size adjusted here. Bulk putAll goes through a builder.
 */
package unnamed

import kotlin.collections.AbstractMap

class PersistentHashMap<K, out V>
internal constructor(internal val node: CacheConfig<K, V>, override val size: Int) : ImmutableMap2<K, V>,  AbstractMap<K, V>() {

    override val entries: ObservableSet<Map.Entry<K, V>>
        get() = createEntries()

    override fun put(key: K, value: @UnsafeVariance V): PersistentHashMap<K, V> {
        // A null update is treated as no change; otherwise the node's sizeDelta adjusts the count.
        val update = node.put(key?.hashCode() ?: 0, key, value, 0)
        return when {
            update == null -> this
            else -> PersistentHashMap(update.node, size + update.sizeDelta)
        }
    }

    override fun remove(key: K): PersistentHashMap<K, V> {
        val newNode = node.remove(key?.hashCode() ?: 0, key, 0)
        return when {
            // An identical node instance means no change; a null node yields the shared empty map;
            // otherwise the size drops by exactly one.
            node === newNode -> this
            newNode == null -> emptyOf()
            else -> PersistentHashMap(newNode, size - 1)
        }
    }

    override fun remove(key: K, value: @UnsafeVariance V): PersistentHashMap<K, V> {
        val newNode = node.remove(key?.hashCode() ?: 0, key, value, 0)
        return when {
            node === newNode -> this
            newNode == null -> emptyOf()
            else -> PersistentHashMap(newNode, size - 1)
        }
    }

    override fun builder(): MapBuilder2<K, V> = MapBuilder2(this)

    override val keys: ObservableSet<K>
        get() = MapKeySet(this)

    override val values: ExtendedCollection<V>
        get() = ValueCollection(this)

    private fun createEntries(): ObservableSet<Map.Entry<K, V>> = EntrySet2(this)

    override fun clear(): ImmutableMap2<K, V> = emptyOf()

    override fun containsKey(key: K): Boolean = node.containsKey(key?.hashCode() ?: 0, key, 0)

    override fun get(key: K): V? = node.get(key?.hashCode() ?: 0, key, 0)

    override fun putAll(map: Map<out K, @UnsafeVariance V>): ImmutableMap2<K, V> =
        builder().also { it.putAll(map) }.build()
    companion object {
        // One shared empty instance serves every key and value type, cast unchecked by emptyOf.
        private val EMPTY = PersistentHashMap<Any?, Any?>(CacheConfig.EMPTY, 0)

        @Suppress("UNCHECKED_CAST")
        internal fun <K, V> emptyOf(): PersistentHashMap<K, V> = EMPTY as PersistentHashMap<K, V>
    }
}
