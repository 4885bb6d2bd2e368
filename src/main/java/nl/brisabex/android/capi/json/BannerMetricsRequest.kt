/*
 * Converts a BannerMetricsData snapshot into a request body that keeps its virtual URL and lists
 * each metric as a separate single-entry map. The companion factory checks the six nullable
 * counters in a fixed order and adds an entry only for those that are set, so the list holds
 * between zero and six maps.
 */
package nl.brisabex.android.capi.json

data class BannerMetricsRequest(
    val virtualUrl: String,
    val metrics: List<Map<String, Long>>,
) {
    companion object {
        /**
         * Makes the factory callable as a static method from Java.
         */
        @JvmStatic
        fun fromMetricsData(data: BannerMetricsData) = BannerMetricsRequest(
            virtualUrl = data.virtualUrl,
            metrics = mutableListOf<Map<String, Long>>().apply {
                // A null counter is left out entirely rather than sent as zero. For example,
                // adsRequested = 3 with every other counter null gives metrics =
                // [{adsRequested=3}]. Each value goes through toLong(), so every map holds a Long.
                data.adsRequested?.let {
                    add(
                        mapOf(
                            "adsRequested" to it.toLong(),
                        ),
                    )
                }

                data.bidsRequested?.let {
                    add(
                        mapOf(
                            "bidsRequested" to it.toLong(),
                        ),
                    )
                }

                data.slotLoaded?.let {
                    add(
                        mapOf(
                            "slotLoaded" to it.toLong(),
                        ),
                    )
                }

                data.slotRendered?.let {
                    add(
                        mapOf(
                            "slotRendered" to it.toLong(),
                        ),
                    )
                }

                data.slotFailed?.let {
                    add(
                        mapOf(
                            "slotFailed" to it.toLong(),
                        ),
                    )
                }

                data.impressionViewable?.let {
                    add(
                        mapOf(
                            "impressionViewable" to it.toLong(),
                        ),
                    )
                }
            },
        )
    }
}
