/*
 * Holds the instant-match form state in one LiveData value and builds user-input requests from it.
 * Every change replaces the whole ImDataModel, mostly through set, which also swaps the
 * ImBehaviour whenever a category id is present. The car-info, tags and process-API checks then
 * delegate to that behaviour. The image helpers report whether the first image changed, so callers
 * can react to it. Values are written with LiveData.setValue, so calls must come from the main
 * thread.
 */
package com.evtetec.android.feature.instantmatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.instantmatch.config.InstantMatchConfig

class ImModel(
    private val categoryCache: CategoryCache,
    private val moduleConfig: InstantMatchConfig,
) {
    /**
     * Never null after init, and every accessor relies on that through !!.
     */
    private val dataModel = MutableLiveData<ImDataModel>()
    /**
     * Only replaced when the new data carries a category id, so clearing the id or resetting keeps
     * the previous behaviour.
     */
    private var behaviour: ImBehaviour = ImBehaviour.default

    init {
        dataModel.value = ImDataModel.EMPTY.copy()
    }

    /**
     * Replace the current data using provided [block] function.
     */
    fun set(block: ImDataModel.() -> ImDataModel) {
        dataModel.value = dataModel.value!!.block()

        dataModel.value!!.categoryId?.let {
            behaviour = ImBehaviour.get(categoryCache, it, moduleConfig)
        }
    }

    /**
     * Returns (parent, category). For example, category 12 whose cached parent is 3 gives (3, 12),
     * and no category gives (null, null).
     */
    fun getCategoryInfo(): Pair<Int?, Int?> {
        val categoryId = dataModel.value!!.categoryId

        return getParentId(categoryId) to categoryId
    }

    /**
     * Hands out a copy, so callers can't replace fields of the held value, though nested objects
     * such as images stay shared.
     */
    fun getData() = dataModel.value!!.copy()

    fun asLiveData(): LiveData<ImDataModel> = dataModel

    fun setNetworkState(state: Resource<ImNavigationEvent>) = set {
        copy(networkState = state)
    }

    fun setCategoryId(id: Int) = set { copy(categoryId = id) }

    fun getBarcodePromptRequest(): UserInputRequest {
        val categoryId = dataModel.value!!.categoryId

        return UserInputRequest.BarcodePrompt(isBook(categoryId), getParentId(categoryId), categoryId)
    }

    fun getBarcodeRequest(): UserInputRequest {
        val categoryId = dataModel.value!!.categoryId

        return UserInputRequest.Barcode(
            isBook(categoryId),
            categoryCache.getCachedCategory(categoryId)?.parentCategory?.categoryId,
            categoryId,
        )
    }

    /**
     * True only for a non-empty suggestion list.
     */
    fun needsSuggestedCategory() = !dataModel.value!!.suggestedCategories.isNullOrEmpty()

    fun getSuggestedCategoryRequest(): UserInputRequest {
        // Suggestions that can't be turned into a cached pair are dropped without notice.
        val categories = dataModel.value!!.suggestedCategories
            .orEmpty()
            .mapNotNull { CachedCategoryPairs.toPairOrNull(it, categoryCache) }
        val categoryId = dataModel.value!!.categoryId

        return UserInputRequest.SuggestedCategory(categories, categoryId)
    }

    fun hasFirstImageId(): Boolean = dataModel.value!!.images?.firstOrNull()?.id != null
    fun hasFirstImage(): Boolean = dataModel.value!!.images?.firstOrNull() != null
    fun getFirstImage(): Image? = dataModel.value!!.images?.firstOrNull()

    fun setFirstImageId(id: String) {
        // Mutates the first Image in place and sets no new value, so observers are not notified.
        getFirstImage()?.id = id
    }

    // needs to return if it was first image
    fun addImages(uris: List<String>): Boolean {
        val imagesBefore = dataModel.value!!.images.orEmpty()
        val firstTime = imagesBefore.isEmpty()

        set { copy(images = imagesBefore + uris.map { Image(it) }) }

        val firstTimeNow = dataModel.value!!.images.orEmpty().isEmpty()

        // True only when the list goes from empty to non-empty, for example no images plus two
        // uris; adding an empty list returns false.
        return firstTime && !firstTimeNow
    }

    fun removeImage(uri: String): Boolean {
        val imagesBefore = dataModel.value!!.images
        val imagesAfter = imagesBefore?.filter { it.uri != uri }

        val firstTimeNow = imagesAfter?.firstOrNull()
        // Compares against the first image before removal; with no list both sides are null and
        // the result is false.
        val firstChanged = firstTimeNow != dataModel.value!!.images?.firstOrNull()

        set { copy(images = imagesAfter) }

        return firstChanged
    }

    fun needsCarInfo(): Boolean = behaviour.needsCarInfo(dataModel.value!!)
    fun getCarInfoRequest(): UserInputRequest = behaviour.getCarInfoRequest(dataModel.value!!)

    fun getUserInfoRequestForTagsClick(): UserInputRequest =
        behaviour.getUserInfoRequestForTagsClick(dataModel.value!!)

    fun setAttributeAndTags(attributesUrl: String?, tagsUrl: String?): Boolean =
        updateAttribute(attributesUrl) or updateTags(tagsUrl)

    fun canCallProcessApi() = behaviour.canCallProcessApi(dataModel.value!!)

    fun resetAllExceptImages() {
        // Assigns directly instead of going through set, so behaviour is left as it was.
        dataModel.value = ImDataModel.EMPTY.copy(images = dataModel.value!!.images)
    }

    private fun getParentId(categoryId: Int?) =
        categoryId?.let { categoryCache.getCachedCategory(it)?.parentCategory?.categoryId }

    private fun isBook(categoryId: Int?) = categoryId?.let { categoryCache.getCachedCategory(it)?.isBook() } ?: false

    private fun toListOrNull(s: String?): List<String>? = s?.let { listOf(it) }

    private fun updateAttribute(s: String?): Boolean {
        // With no attribute there is nothing to update, and the call reports unchanged.
        val attribute = dataModel.value!!.attribute ?: return false

        // if were not changing we need to signal it
        if (attribute.selectedKeys?.firstOrNull() == s) return false

        // Only the first selected key was compared; a null s clears selectedKeys, and null against
        // a null or empty key list counted as unchanged above.
        val updatedAttribute = attribute.copy(selectedKeys = toListOrNull(s))

        dataModel.value = dataModel.value!!.copy(attribute = updatedAttribute)

        return true
    }

    private fun updateTags(s: String?): Boolean {
        if (dataModel.value!!.tags == s) return false

        dataModel.value = dataModel.value!!.copy(tags = s)

        return true
    }
}
