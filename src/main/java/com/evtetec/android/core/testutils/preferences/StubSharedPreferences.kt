/*
 * Keeps preferences in memory and acts as its own editor, so edit() hands back the same object.
 * Puts and removes collect in a pending map, and commit or apply copies that map into the
 * committed map that getters, contains and getAll read. The pending map is never reset by commit,
 * so edits build up across commits.
 */
package com.evtetec.android.core.testutils.preferences

import android.content.SharedPreferences

/**
 * In memory implementation of shared preferences.
 *
 * Registering or unregistering change listeners throws [UnsupportedOperationException].
 */
class StubSharedPreferences : SharedPreferences, SharedPreferences.Editor {
    /**
     * Committed snapshot; it is replaced on each commit, never changed in place.
     */
    private var values: Map<String, Any?> = emptyMap()
    /**
     * Starts empty and is not filled from values, so a key committed earlier stays only because
     * the pending map still holds it.
     */
    private val tempValues: MutableMap<String, Any?> = mutableMapOf()

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        // A missing key or a stored null gives the default; a value of another type throws
        // ClassCastException, e.g. after putInt("a", 1) and commit, getBoolean("a", false) throws.
        return this.values[key] as Boolean? ?: defValue
    }

    override fun getLong(key: String, defValue: Long): Long {
        return this.values[key] as Long? ?: defValue
    }

    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? {
        return this.values[key] as MutableSet<String>? ?: defValues
    }

    override fun getInt(key: String, defValue: Int): Int {
        return this.values[key] as Int? ?: defValue
    }

    override fun getAll(): Map<String, *> {
        return this.values
    }

    /**
     * Every editor shares one pending map, so edits from separate edit() calls mix.
     */
    override fun edit(): SharedPreferences.Editor {
        return this
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return this.values[key] as Float? ?: defValue
    }

    override fun putLong(key: String, value: Long): SharedPreferences.Editor {
        this.tempValues[key] = value
        return this
    }

    override fun contains(key: String): Boolean {
        return this.values.containsKey(key)
    }

    override fun apply() {
        // Commits at once on the calling thread, so the values are readable right after apply
        // returns.
        this.commit()
    }

    override fun putStringSet(
        key: String,
        values: MutableSet<String>?
    ): SharedPreferences.Editor {
        this.tempValues[key] = values
        return this
    }

    override fun putInt(key: String, value: Int): SharedPreferences.Editor {
        this.tempValues[key] = value
        return this
    }

    override fun remove(key: String): SharedPreferences.Editor {
        // Drops the key from pending edits only; the committed map keeps it until the next commit.
        this.tempValues.remove(key)
        return this
    }

    override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
        this.tempValues[key] = value
        return this
    }

    override fun clear(): SharedPreferences.Editor {
        // Empties only pending edits; the next commit then leaves the committed map empty.
        this.tempValues.clear()
        return this
    }

    override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
        this.tempValues[key] = value
        return this
    }

    override fun commit(): Boolean {
        // Assigns a copy of the pending map, so later put, remove and clear calls stay pending
        // until the next commit.
        this.values = this.tempValues.toMap()
        return true
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        throw UnsupportedOperationException()
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        throw UnsupportedOperationException()
    }

    override fun getString(key: String, defValue: String?): String? {
        return this.values[key] as String? ?: defValue
    }

    override fun putString(key: String, value: String?): SharedPreferences.Editor {
        this.tempValues[key] = value
        return this
    }
}
