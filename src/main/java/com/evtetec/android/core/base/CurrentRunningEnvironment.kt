/*
 * Holds one process-wide mutable environment setting, defaulting to production.
 */
package com.evtetec.android.core.base

object CurrentRunningEnvironment {
    var environment = RunningEnvironment.PRODUCTION
}
