package nl.brisabex.android.features.search.adapter

import nl.brisabex.android.features.search.model.FullRowItem

/**
 * @see FullRowItem
 */
object DisclaimerItem : SearchRecyclerItem(), FullRowItem
