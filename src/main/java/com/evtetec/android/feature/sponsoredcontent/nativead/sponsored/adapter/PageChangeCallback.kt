package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter

/**
 * Interface definition that allows an object to observe changes
 * in the currently selected page number.
 */
internal interface PageChangeCallback {
    /**
     * Called whenever the currently selected page number
     * is changed.
     */
    fun onPageChanged(pageIndex: Int)
}
