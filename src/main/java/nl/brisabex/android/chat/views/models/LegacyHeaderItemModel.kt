/*
 * Stateless singleton header variant that carries no data beyond the shared link resource.
 */
package nl.brisabex.android.chat.views.models

object LegacyHeaderItemModel : HeaderItemModel()
