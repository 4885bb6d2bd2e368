package com.evtetec.android.core.networking.datadog

import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.RunningEnvironment
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.networking.MpApiConfig
import com.evtetec.android.core.networking.TenantApiConfigFactory
import com.evtetec.android.core.tracking.datadog.FirstPartyHostsProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.net.URI

/**
 * Host-only list of first-party hosts, derived from `ApiConfig` endpoints.
 *
 * Returns an empty list in debug.
 */
class FirstPartyHostsProviderImpl(
  private val isDebug: Boolean = BaseApplication.isDebug,
  private val getApiConfig: () -> MpApiConfig = GET_API_CONFIG,
) : FirstPartyHostsProvider {
  override fun invoke(): List<String> {
    if (isDebug) return emptyList()
    val api = getApiConfig()
    return listOf(api.getApiEndPoint(), api.getBffEndPoint(), api.getMetricsEndPoint(), api.getNewApiEndPoint())
      .mapNotNull(::hostOrNull)
      .distinct()
  }

  private fun hostOrNull(url: String): String? =
    try {
      // URI.create throws on a malformed URL, and host is null for a relative or hostless URL.
      // Both cases become null, so mapNotNull drops them.
      URI.create(url).host
    } catch (e: Exception) {
      null
    }

  companion object : KoinComponent {
    private val GET_API_CONFIG: () -> MpApiConfig = {
      TenantApiConfigFactory.getApiConfig(RunningEnvironment.PRODUCTION, null, get<StringProvider>())
    }
  }
}
