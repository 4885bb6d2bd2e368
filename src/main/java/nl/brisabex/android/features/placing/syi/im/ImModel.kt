package nl.brisabex.android.features.placing.syi.im

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.utils.CategoryCache

/**
 * Represents data required for the ImApi.
 *
 * The ImDataModel always represents the last known state of the data.
 * With the attribute property you can get access to the attribute, this attribute will be null when
 * the ImDataModel is initialized.
 *
 * You can change the data by using the set { ImDataModel } function. This will notify observers of
 * the LiveData.
 *
 * Behavior of this model is based on the selected category.
 * When a category is selected that has the feature Car enabled then special behavior will appear.
 * See the ImModelBehavior for more info on the behavior.
 */
class ImModel(
    private val categoryCache: CategoryCache,
    private val featureMatrix: FeatureMatrix
) {
    /**
     * Starts as the non-car behaviour until a category id arrives through set().
     */
    private var behaviour: ImModelBehaviour = ImModelBehaviour.default
    /**
     * Seeded with a copy of EMPTY so the value is never null, which every !! read in this class
     * relies on.
     */
    private val dataModel =
        MutableLiveData<ImDataModel>().apply { value = ImDataModel.EMPTY.copy() }

    private fun String?.toListOrNull(): List<String>? =
        this?.let { listOf(this) }

    /**
     * Updates the attribute in the data model.
     *
     * @param valueKey the selected value.
     * @return Boolean if the data model was updated.
     */
    private fun updateAttribute(valueKey: String?): Boolean =
        dataModel.value!!.attribute?.let {
            // Only the first selected key is compared. With no attribute, nothing changes and
            // false is returned.
            if (it.selectedKeys?.firstOrNull() != valueKey) {
                // A null valueKey sets selectedKeys to null, not to an empty list.
                dataModel.value = dataModel.value!!.copy(
                    attribute = it.copy(
                        selectedKeys = valueKey.toListOrNull()
                    )
                )
                true
            } else {
                false
            }
        } ?: false

    /**
     * Updates the tags in the data model.
     *
     * @param tags the tags.
     * @return Boolean if the data model was updated.
     */
    private fun updateTags(tags: String?): Boolean =
        with(dataModel.value!!) {
            if (this.tags != tags) {
                dataModel.value = dataModel.value!!.copy(
                    tags = tags
                )
                true
            } else {
                false
            }
        }

    /**
     * Returns the ImDataModel as LiveData.
     *
     * @returns the ImDataModel as LiveData
     */
    fun asLiveData(): LiveData<ImDataModel> = dataModel

    /**
     * Returns true if the behavior allows calling the process api.
     *
     * @returns true if the behavior allows calling the process api.
     */
    fun canCallProcessApi() = behaviour.canCallProcessApi(dataModel.value!!)

    /**
     * Returns the UserInputRequest for car info.
     */
    fun getCarInfoRequest(): UserInputRequest =
        behaviour.getCarInfoRequest(dataModel.value!!)

    /**
     * Returns a copy of the ImDataModel.
     *
     * @returns a copy of the ImDataModel.
     */
    fun getData(): ImDataModel = dataModel.value!!.copy()

    /**
     * Returns the first image from the data model, null if none.
     *
     * @returns the first image or null.
     */
    fun getFirstImage() = dataModel.value!!.images?.firstOrNull()

    /**
     * Gets the UserInputRequest for a click on the tags.
     */
    fun getUserInfoRequestForTagsClick(): UserInputRequest =
        behaviour.getUserInfoRequestForTagsClick(dataModel.value!!)

    /**
     * Returns boolean if the first image is set on the model.
     *
     * @returns boolean if the first image is set on the model.
     */
    fun hasFirstImage() = getFirstImage() != null

    /**
     * Returns boolean if the first image has an id on the model.
     *
     * @returns boolean if the first image has an id on the model.
     */
    fun hasFirstImageId() = getFirstImage()?.id != null

    /**
     * Returns true if behavior requires car info.
     *
     * @returns true if behavior requires car info.
     */
    fun needsCarInfo(): Boolean =
        behaviour.needsCarInfo(dataModel.value!!)

    /**
     * Removes the image from the data model.
     *
     * @param uri of the Image to be removed.
     * @return returns boolean indicating the first image is removed.
     */
    fun removeImage(uri: String): Boolean {
        // Removes every image with this uri. A null image list stays null.
        val newImages = dataModel.value!!.images?.filter { it.uri != uri }
        // Compared with equals. Removing the only image also counts, because the first becomes
        // null: [a] minus a gives null != a, so true.
        val firstImageRemoved = newImages?.firstOrNull() != dataModel.value!!.images?.firstOrNull()
        set {
            copy(
                images = newImages
            )
        }
        return firstImageRemoved
    }


    /**
     * Reset all properties in the ImDataModel to their default value except the images.
     */
    fun resetAllExceptImages() {
        // Assigned directly rather than through set, so the behaviour picked for the previous
        // category stays in place.
        dataModel.value = ImDataModel.EMPTY.copy(images = dataModel.value!!.images)
    }

    /**
     * Set the new ImDataModel and notify observers.
     *
     * @param block a function that will modify the current ImDataModel
     */
    fun set(block: ImDataModel.() -> ImDataModel) {
        // block receives the current value, and its result replaces it and notifies observers.
        dataModel.value = dataModel.value!!.block()

        with(dataModel.value!!) {
            // A null categoryId keeps the current behaviour instead of going back to the default.
            categoryId?.let {
                behaviour = ImModelBehaviour.get(categoryCache, it, featureMatrix)
            }
        }
    }

    /**
     * Appends images to the current model
     * @return Boolean which indicates if the model had no images before and has a first image now.
     */
    fun addImages(uris: List<String>): Boolean {
        val images = dataModel.value!!.images.orEmpty()
        val hadNoImages = images.isEmpty()
        set { copy(images = images + uris.map { Image(uri = it) }) }
        // True only for a change from no images to some, so adding an empty list to an empty model
        // gives false.
        return hadNoImages && dataModel.value!!.images.orEmpty().isNotEmpty()
    }

    /**
     * Update tags and attribute in the data model.
     *
     * @param valueKey the selected value.
     * @param tags the tags.
     */
    fun setAttributeAndTags(valueKey: String?, tags: String?): Boolean =
        updateAttribute(valueKey) or updateTags(tags)

    /**
     * Goes through set so the behaviour is derived again for the new category.
     */
    fun setCategoryId(id: Int) {
        set { copy(categoryId = id) }
    }

    fun setFirstImageId(id: String) {
        // Sets the id on the existing Image instance. The LiveData value is not reassigned, so
        // observers get no update for this change.
        dataModel.value!!.images?.firstOrNull()?.id = id
    }

    fun setNetworkState(state: Resource<LoadingType>) {
        set { copy(networkState = state) }
    }
}
