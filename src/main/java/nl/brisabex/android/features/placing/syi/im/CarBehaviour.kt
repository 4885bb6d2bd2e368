/*
 * Car-ad behaviour: the process API is allowed only once the data model has a licence plate, and
 * tags are not used, so requesting them throws and a tags click yields a car info request.
 */
package nl.brisabex.android.features.placing.syi.im

class CarBehaviour : ImModelBehaviour {
    override fun canCallProcessApi(dataModel: ImDataModel): Boolean {
        return !needsCarInfo(dataModel)
    }

    override fun needsCarInfo(dataModel: ImDataModel): Boolean {
        return dataModel.licencePlate == null
    }

    override fun getCarInfoRequest(dataModel: ImDataModel): UserInputRequest.CarInfo {
        // Falls back to the detected plate when none was entered.
        return UserInputRequest.CarInfo(
            dataModel.licencePlate ?: dataModel.detectedLicensePlate, dataModel.mileage)
    }

    override fun getTagsRequest(dataModel: ImDataModel): Nothing {
        throw UnsupportedOperationException()
    }

    override fun getUserInfoRequestForTagsClick(dataModel: ImDataModel): UserInputRequest.CarInfo {
        return getCarInfoRequest(dataModel)
    }

    override fun needsTags(): Boolean {
        return false
    }
}
