/*
 * Reads the tenant name from string resources via the supplied Context.
 */
package nl.brisabex.android

import android.content.Context

class Tenant(private val context: Context) {

    val tenantName: String get() = context.getString(R.string.tenantName)

    enum class TenantType { MP, TWH }
}
