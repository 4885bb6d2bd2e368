/*
 * Defines the non-car rules for ImModelBehaviour: tags are always needed and car info never is.
 * The process API may be called only once the first uploaded image has an id.
 */
package com.evtetec.android.feature.instantmatch

class NotCarBehaviour : ImModelBehaviour {

    override fun getTagsRequest(dataModel: ImDataModel): UserInputRequest {
        return UserInputRequest.Tags(
            attribute = dataModel.attribute,
            // Pass the previous tags content only when no barcode has been entered.
            previousContent = if (dataModel.barcode.isNullOrEmpty()) dataModel.tagsContent else null,
            tags = dataModel.tags
        )
    }

    override fun getUserInfoRequestForTagsClick(dataModel: ImDataModel): UserInputRequest {
        return getTagsRequest(dataModel)
    }

    override fun canCallProcessApi(dataModel: ImDataModel): Boolean {
        val uploadResult = dataModel.images?.firstOrNull()
        return uploadResult?.id != null
    }

    /**
     * needsCarInfo returns false, so callers that check it first never reach this throw.
     */
    override fun getCarInfoRequest(dataModel: ImDataModel): Nothing = throw UnsupportedOperationException()

    override fun needsCarInfo(dataModel: ImDataModel): Boolean = false

    override fun needsTags(): Boolean = true
}
