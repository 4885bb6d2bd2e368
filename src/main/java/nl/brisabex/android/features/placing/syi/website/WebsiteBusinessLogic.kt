/*
 * Derives website-feature decisions from nullable SyiCategoryData. Any null along the fee chain
 * gives a fee of 0, so missing data counts as free, and the free and paid checks are exact
 * opposites.
 */
package nl.brisabex.android.features.placing.syi.website

import nl.brisabex.android.datamodel.SyiCategoryData

open class WebsiteBusinessLogic {
    fun getUrlFeeInCents(data: SyiCategoryData?): Int {
        return data
            ?.syiFormData
            ?.features
            ?.featureFees
            ?.urlFeeInCents ?: 0
    }

    fun hasCategorySelected(data: SyiCategoryData?): Boolean {
        val categoryId = data
            ?.categoryId
            ?: 0

        return categoryId > 0
    }

    fun isWebsiteFeatureForFree(data: SyiCategoryData?): Boolean {
        return getUrlFeeInCents(data) <= 0
    }

    fun isWebsiteFeaturePaid(data: SyiCategoryData?): Boolean {
        return !isWebsiteFeatureForFree(data)
    }

    /**
     * This is true only when the fee is 0 or below and categoryId is above 0. For example, null
     * data gives fee 0 but category 0, so the result is false.
     */
    fun shouldInformUserFeatureIsFree(data: SyiCategoryData?): Boolean {
        return isWebsiteFeatureForFree(data) && hasCategorySelected(data)
    }
}
