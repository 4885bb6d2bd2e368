/*
 * Defines how the instant-match flow gathers user input, and picks the car or non-car strategy for
 * each category.
 */
package com.evtetec.android.feature.instantmatch

import nl.brisabex.android.config.MonolithConfig
import nl.brisabex.android.utils.CategoryCache
import nl.brisabex.android.utils.isCarsCategory

internal interface ImModelBehaviour {
    fun needsCarInfo(dataModel: ImDataModel): Boolean

    fun needsTags(): Boolean

    fun canCallProcessApi(dataModel: ImDataModel): Boolean

    fun getCarInfoRequest(dataModel: ImDataModel): UserInputRequest

    fun getUserInfoRequestForTagsClick(dataModel: ImDataModel): UserInputRequest

    fun getTagsRequest(dataModel: ImDataModel): UserInputRequest

    companion object {
        /**
         * Skips the category lookup and always returns the non-car strategy.
         */
        fun getDefault() = NotCarBehaviour()

        fun get(
            categoryCache: CategoryCache,
            categoryId: Int,
            monolithConfig: MonolithConfig,
        ): ImModelBehaviour {
            val mpCategory = categoryCache.getCachedCategory(categoryId)
            // The car behaviour needs all three: a cached category, a cars category, and licence
            // plate detection enabled; an uncached category falls back to NotCarBehaviour.
            return if (mpCategory != null &&
                mpCategory.isCarsCategory() &&
                monolithConfig.hasLicensePlateDetection
            ) {
                CarBehaviour()
            } else {
                NotCarBehaviour()
            }
        }
    }
}
