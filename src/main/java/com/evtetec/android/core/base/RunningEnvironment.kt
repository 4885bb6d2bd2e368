/*
 * Lists six running environments as plain constants with no attached data.
 */
package com.evtetec.android.core.base

public enum class RunningEnvironment {
    DEMO,
    LOAD_AND_PERFORMANCE,
    INTEGRATION,
    CAPI_MOK,
    PRODUCTION,
    LOCAL
}
