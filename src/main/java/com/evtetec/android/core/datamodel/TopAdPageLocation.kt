package com.evtetec.android.core.datamodel

// top ad searchlocations
enum class TopAdPageLocation {
    // search
    L0_SEARCH_TOP,
    L1_SEARCH_TOP,

    // browse
    L1_BROWSE_TOP,

    // search
    L2_SEARCH_TOP,

    // browse
    L2_BROWSE_TOP,

    // slots in gallery recommendations view
    L0_SEARCH_TOP_GALLERY,
    /**
     * The gallery entries list L2 browse before L2 search, so their order differs from the entries
     * above.
     */
    L1_SEARCH_TOP_GALLERY,
    L1_BROWSE_TOP_GALLERY,
    L2_BROWSE_TOP_GALLERY,
    L2_SEARCH_TOP_GALLERY,

    // new search
    NEW_SEARCH_TOP,

    // new browse
    L2_BROWSE_NEW_TOP,

    // new soeken
    L2_SEARCH_NEW_TOP,
}
