/*
 * Maps a non-car listing's data model onto the screen's view states: no car-details widget, the
 * typed tags as the ad title, the one selected attribute as a single-select attribute, and a fixed
 * not-a-car error message. The empty state and the tags widget both lead back to asking for tags,
 * built from the same attribute, tag content and tags as the behaviour's request.
 */
package nl.brisabex.android.features.placing.syi.im

import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute
import nl.brisabex.android.features.placing.syi.im.tags.TagsInfoWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImCarDetailsWidget
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.utils.CategoryCache
import com.evtetec.android.core.base.StringProvider

class NotCarUiMapper(
    stringProvider: StringProvider,
    categoryCache: CategoryCache
) : ImUiMapper(stringProvider, categoryCache) {

    private val errorMessage = stringProvider.getTranslatedString(R.string.saleabilityErrorNotCar)

    /**
     * Returns null when there is no attribute, no selected key, or no value entry whose key
     * matches the first selected key.
     */
    private fun getSelectedValue(model: ImDataModel): String? {
        val attribute = model.attribute ?: return null
        val selectedValueKey = attribute.selectedKeys?.firstOrNull() ?: return null
        return attribute.values?.firstOrNull { it.key == selectedValueKey }?.value
    }

    override fun getCarViewState(model: ImDataModel): ImCarDetailsWidget.ViewState? = null

    override fun getSyiAdTitle(model: ImDataModel): String? {
        return model.tags
    }

    override fun getSyiAttributes(model: ImDataModel): List<SyiSelectedAttribute> {
        val attribute = model.attribute ?: return emptyList()
        // Without a first selected key the result is empty, so no attribute is sent with a null
        // value key.
        attribute.selectedKeys?.firstOrNull() ?: return emptyList()
        return listOf(
            SyiSelectedAttribute(
                0L,
                attribute.key,
                (attribute.selectedKeys?.firstOrNull()),
                "SINGLE_SELECT"
            )
        )
    }

    override fun getEmptyStateAction(model: ImDataModel): ImAction? {
        return ImAction.AskForTags(
            R.string.timeoutRetry,
            UserInputRequest.Tags(model.attribute, model.tagsContent, model.tags)
        )
    }

    override fun getTagsViewState(model: ImDataModel): TagsInfoWidget.ViewState? {
        // Example: selected value "Red" and tags "bike" give the list [Red, bike]; either entry is
        // skipped when null.
        val tags = mutableListOf<String>()
        getSelectedValue(model)?.let { tags.add(it) }
        model.tags?.let { tags.add(it) }

        return TagsInfoWidget.ViewState(
            tags,
            shouldShowTags(model),
            model.networkState?.status != ResourceStatus.LOADING
        )
    }

    override fun isEmpty(model: ImDataModel): Boolean {
        // A null ad list counts as empty.
        return model.ads.isNullOrEmpty()
    }

    override fun isEnoughToStoreDraft(model: ImDataModel): Boolean {
        // A draft may be stored only when the tags contain a non-whitespace character.
        return !model.tags.isNullOrBlank()
    }

    override fun getErrorMessage(): String = errorMessage
}
