/*
 * Keeps auto-completion results in memory, keyed by attribute key, l2Id and typed input, with no
 * size limit or expiry.
 */
package com.evtetec.android.feature.syi

class AutoCompletionsCache {

    private val cache = mutableMapOf<Key, List<String>?>()

    fun get(attributeKey: String, l2Id: Int, input: String?): List<String>? {
        // Returns null both for a key never stored and for a stored null.
        return cache[Key(attributeKey, l2Id, input)]
    }

    fun put(
        attributeKey: String,
        l2Id: Int,
        input: String?,
        autoCompletions: List<String>?,
    ) {
        cache[Key(attributeKey, l2Id, input)] = autoCompletions
    }

    data class Key(
        val attributeKey: String,
        val l2Id: Int,
        val input: String?,
    )
}
