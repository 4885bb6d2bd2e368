/*
 * Behaviour for non-car listings: tags are always needed, car info never is, and asking for a
 * car-info request throws.
 */
package nl.brisabex.android.features.placing.syi.im

class NotCarBehaviour : ImModelBehaviour {

    override fun getTagsRequest(dataModel: ImDataModel): UserInputRequest {
        return UserInputRequest.Tags(dataModel.attribute, dataModel.tagsContent, dataModel.tags)
    }

    override fun canCallProcessApi(dataModel: ImDataModel): Boolean {
        // Processing is allowed only once the first image has an id.
        return dataModel.images?.firstOrNull()?.id != null
    }

    override fun needsCarInfo(dataModel: ImDataModel): Boolean = false

    override fun needsTags(): Boolean = true

    override fun getUserInfoRequestForTagsClick(dataModel: ImDataModel): UserInputRequest {
        return getTagsRequest(dataModel)
    }

    override fun getCarInfoRequest(dataModel: ImDataModel): Nothing {
        throw UnsupportedOperationException()
    }
}
