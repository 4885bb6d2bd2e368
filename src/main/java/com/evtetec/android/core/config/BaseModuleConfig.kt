/*
 * Groups the remote flag, tenant and remote value providers for modules.
 */
package com.evtetec.android.core.config

abstract class BaseModuleConfig(
    val remoteFlagsProvider: RemoteFlagsProvider,
    val tenantInfoProvider: TenantInfoProvider,
    val remoteValuesProvider: RemoteValuesProvider
)
