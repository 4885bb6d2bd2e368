/*
 * Drives the instant-match flow for car listings: the process call waits until a licence plate is
 * set, tags are never requested, and car info requests are prefilled from entered or detected
 * data.
 */
package com.evtetec.android.feature.instantmatch

class CarBehaviour : ImModelBehaviour {
    override fun needsCarInfo(dataModel: ImDataModel) = dataModel.licencePlate == null

    override fun needsTags(): Boolean = false

    override fun canCallProcessApi(dataModel: ImDataModel) = !needsCarInfo(dataModel)

    override fun getCarInfoRequest(dataModel: ImDataModel): UserInputRequest.CarInfo {
        return UserInputRequest.CarInfo(
            licencePlate = dataModel.licencePlate ?: dataModel.detectedLicensePlate,
            mileage = dataModel.mileage,
        )
    }

    override fun getUserInfoRequestForTagsClick(dataModel: ImDataModel): UserInputRequest.CarInfo {
        return getCarInfoRequest(dataModel)
    }

    /**
     * Throws because this behaviour reports needsTags as false.
     */
    override fun getTagsRequest(dataModel: ImDataModel): Nothing {
        throw UnsupportedOperationException()
    }
}
