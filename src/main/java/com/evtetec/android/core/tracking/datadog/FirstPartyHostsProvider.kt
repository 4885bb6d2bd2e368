/*
 * Supplies the host list that DatadogBootstrap registers with Datadog as first-party.
 */
package com.evtetec.android.core.tracking.datadog

interface FirstPartyHostsProvider {
    operator fun invoke(): List<String>
}
