/*
 * Supported tenants, each with a tenantName equal to its constant's name.
 */
package com.evtetec.android.core.base

public enum class TenantType(public val tenantName: String) {
    MP("MP"),
    TWH("TWH")
}
