package nl.brisabex.android.features.placing.syi.im

import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.utils.CategoryCache
import nl.brisabex.android.utils.isCarsCategory

/**
 * Specifies behavior of the ImModel.
 */
interface ImModelBehaviour {
    companion object {
        /**
         * Gives CarBehaviour only when the cached category is a cars category and license plate
         * detection is enabled. A category missing from the cache gives NotCarBehaviour.
         */
        fun get(
            categoryCache: CategoryCache,
            categoryId: Int,
            featureMatrix: FeatureMatrix
        ): ImModelBehaviour =
            when (
                categoryCache.getCachedCategory(categoryId)?.isCarsCategory() == true &&
                        featureMatrix.hasLicensePlateDetection
            ) {
                true -> CarBehaviour()
                else -> NotCarBehaviour()
            }

        /**
         * A getter, so every access returns a new NotCarBehaviour instance.
         */
        val default: NotCarBehaviour
            get() = NotCarBehaviour()
    }

    /**
     * Returns true if the requirements can be satisfied to call the api and not having to wait for
     * additional user input.
     *
     * @param dataModel the ImDataModel.
     * @returns true if the requirements can be satisfied to call the api.
     */
    fun canCallProcessApi(dataModel: ImDataModel): Boolean

    /**
     * Returns the UserInputRequest for car info.
     *
     * @param dataModel the ImDataModel.
     * @returns the UserInputRequest for car info.
     */
    fun getCarInfoRequest(dataModel: ImDataModel): UserInputRequest

    fun getTagsRequest(dataModel: ImDataModel): UserInputRequest

    /**
     * Returns the UserInputRequest for a click event on tags.
     *
     * @param dataModel the ImDataModel.
     * @returns the UserInputRequest for a click event on tags.
     */
    fun getUserInfoRequestForTagsClick(dataModel: ImDataModel): UserInputRequest

    /**
     * Returns true if UserInputRequest requires car info.
     *
     * @param dataModel the ImDataModel.
     * @returns true if UserInputRequest requires car info.
     */
    fun needsCarInfo(dataModel: ImDataModel): Boolean

    /**
     * Returns true if UserInputRequest requires tags.
     *
     * @returns true if UserInputRequest requires tags.
     */
    fun needsTags(): Boolean
}
