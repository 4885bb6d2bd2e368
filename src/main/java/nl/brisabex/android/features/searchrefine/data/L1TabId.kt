package nl.brisabex.android.features.searchrefine.data

import com.evtetec.android.feature.search.cars.CarType

// -1 means the tab has no l2 category
enum class L1TabId(val l2CategoryId: Int = -1) {
    /**
     * AUTOS and EV take the default, so neither carries an l2 category.
     */
    AUTOS,
    EV,
    VANS(CarType.MINI_VAN.subCategoryId),
    TRUCKS(CarType.TRUCK.subCategoryId),
    OLD_TIMERS(CarType.OLD_TIMER.subCategoryId),
}
