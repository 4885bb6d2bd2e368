/*
 * Supplies the one concrete set of query parameters, keeping every default.
 */
package com.evtetec.android.feature.redirect

object TenantQueryParams : RedirectQueryParams()
