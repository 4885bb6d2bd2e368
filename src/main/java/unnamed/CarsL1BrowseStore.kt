package unnamed

import android.content.Context

/**
 * Remembers whether the user has browsed the cars L1 category page.
 */
interface CarsL1BrowseStore {
    fun hasBrowsedCarsL1(): Boolean

    fun writeBrowsedCarsL1()

    companion object {
        fun create(appContext: Context): CarsL1BrowseStore =
            BrowsedCarsStore(appContext.getSharedPreferences("cars_l1_browse_store", Context.MODE_PRIVATE))
    }
}
