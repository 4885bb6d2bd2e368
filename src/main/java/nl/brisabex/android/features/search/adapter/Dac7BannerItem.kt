package nl.brisabex.android.features.search.adapter

import nl.brisabex.android.features.search.model.FullRowItem

/**
 * The DAC7 awareness banner row of the search results.
 * @see FullRowItem
 */
object Dac7BannerItem : SearchRecyclerItem(), FullRowItem
