/*
 * Requires every remote flag to expose a name and a label.
 */
package com.evtetec.android.core.config

interface RemoteFlag {
    val name: String
    val label: String
}
