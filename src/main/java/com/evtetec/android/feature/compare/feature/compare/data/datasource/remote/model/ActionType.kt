/*
 * Kinds of action: calling, messaging or opening a web page.
 */
package com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model

public enum class ActionType {
    CALL,

    MESSAGE,

    WEB,
}
