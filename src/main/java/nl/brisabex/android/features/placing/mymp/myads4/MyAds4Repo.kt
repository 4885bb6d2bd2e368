package nl.brisabex.android.features.placing.mymp.myads4

class MyAds4Repo {

    data class Ad(
        val id: String? = null,
        val urn: String? = null,
        val title: String? = null,
        val price: String? = null,
        val imageUrl: String? = null,
        val validUntil: String? = null,
    )

    /**
     * Every field may be null. MyAds4Model drops tabs without a status and treats a missing count
     * as 0.
     */
    data class Tab(
        val title: String? = null,
        val status: String? = null,
        val count: Int? = null,
    )

}

// A null map is treated as empty; values of another type yield null.
internal fun Map<String, Any?>?.getInt(key: String): Int? {
    return (this ?: emptyMap()).get(key) as? Int
}

internal fun Map<String, Any?>?.getString(key: String): String? {
    return (this ?: emptyMap()).get(key) as? String
}
