package unnamed

import com.evtetec.android.core.datamodel.RelevantItemsWrapper

/** The wrapper as the one-element list that the VIP caches and shows. */
fun RelevantItemsWrapper.toSingleItemList(): List<RelevantItemsWrapper> = listOf(this)
