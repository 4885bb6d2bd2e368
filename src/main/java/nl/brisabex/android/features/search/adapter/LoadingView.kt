/*
 * Data-free, single-instance search list entry that also implements IgnoredItem.
 */
package nl.brisabex.android.features.search.adapter

import nl.brisabex.android.features.search.model.IgnoredItem

object LoadingView : SearchRecyclerItem(), IgnoredItem
