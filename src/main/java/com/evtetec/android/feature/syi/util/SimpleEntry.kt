/*
 * Read-only Map.Entry pairing a String key with any nullable value.
 */
package com.evtetec.android.feature.syi.util

private class SimpleEntry(
    override val key: String,
    override val value: Any?,
) : Map.Entry<String, Any?>
