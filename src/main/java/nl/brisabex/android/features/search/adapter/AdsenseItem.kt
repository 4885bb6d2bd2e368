/*
 * Stateless singleton search row that carries no data.
 */
package nl.brisabex.android.features.search.adapter

object AdsenseItem : SearchRecyclerItem()
