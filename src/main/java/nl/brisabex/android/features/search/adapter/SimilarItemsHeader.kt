/*
 * Data-free, single-instance search list entry that compares equal only to itself.
 */
package nl.brisabex.android.features.search.adapter

object SimilarItemsHeader : SearchRecyclerItem()
