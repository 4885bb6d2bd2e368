/*
 * Supplies the inherited redirect query parameter names unchanged, as one shared object.
 */
package nl.brisabex.android.activity.redirect

object TenantQueryParams : RedirectQueryParams()
