package nl.brisabex.android.features.search.adapter

import nl.brisabex.android.features.search.model.FullRowItem

/**
 * @see FullRowItem
 */
object BannerItem : SearchRecyclerItem(), FullRowItem
