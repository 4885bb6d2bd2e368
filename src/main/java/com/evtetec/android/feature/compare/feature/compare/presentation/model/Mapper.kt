/*
 * Converts a CompareResultModel into the flat list of page items a comparison screen renders.
 * toPageItems is the entry point: it adds a header item, then an action item, then the table rows,
 * each built by a private helper from a nullable data list. Table rows are flattened so each
 * category row is directly followed by its attribute rows. Missing text becomes an empty title or
 * a dash placeholder, and images with neither key nor url become null.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.model

import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.ActionType
import com.evtetec.android.feature.compare.feature.compare.data.model.ActionModel
import com.evtetec.android.feature.compare.feature.compare.data.model.CompareAction
import com.evtetec.android.feature.compare.feature.compare.data.model.CompareAttribute
import com.evtetec.android.feature.compare.feature.compare.data.model.CompareAttributeValue
import com.evtetec.android.feature.compare.feature.compare.data.model.CompareCategory
import com.evtetec.android.feature.compare.feature.compare.data.model.CompareHeader
import com.evtetec.android.feature.compare.feature.compare.data.model.CompareImage
import com.evtetec.android.feature.compare.feature.compare.data.model.CompareItem
import com.evtetec.android.feature.compare.feature.compare.data.model.CompareResultModel

/**
 * A dash, not an empty string, shown when an attribute value has no bullets, text or image.
 */
private const val EMPTY_STRING = "—"

internal fun CompareResultModel.toPageItems(): List<ComparePageItem> {
    val items = mutableListOf<ComparePageItem>()
    // Order matters to the screen: header first, then actions, then table rows; absent sections
    // are simply left out.
    getHeaderItem(headers)?.let { items.add(it) }
    getActionsPageItem(actionButtons)?.let { items.add(it) }
    items.addAll(getTablePageItems(this.items))
    return items
}

private fun getHeaderItem(headers: List<CompareHeader>?): ComparePageItem? {
    if (headers.isNullOrEmpty()) return null
    val items = headers.map { it.toPageItem() }
    return HeaderPageItem(items)
}

private fun getActionsPageItem(actionButtons: List<CompareAction>?): ActionPageItem? {
    // Only a null list yields null; an empty list still produces an ActionPageItem with no values.
    // The index is the action's position in actionButtons.
    return actionButtons?.mapIndexed { index, action ->
        val actionButton = action.action?.toPageItem()
        action.toPageItem(index, actionButton)
    }?.let {
        ActionPageItem(it)
    }
}

private fun CompareAction.toPageItem(adIndex: Int, buttonActionType: ButtonActionType?): ActionValuePageItem {
    return ActionValuePageItem(
        adIndex = adIndex,
        name = name,
        location = location,
        buttonActionType = buttonActionType,
    )
}

private fun ActionModel.toPageItem(): ButtonActionType? {
    // CALL and WEB map to a button only with a non-empty phone number or website; MESSAGE always
    // does; anything else gives no button.
    return when {
        type == ActionType.CALL && !phoneNumber.isNullOrEmpty() -> ButtonActionType.Call(this.phoneNumber)
        type == ActionType.MESSAGE -> ButtonActionType.Message("adUrn", this.ad)
        type == ActionType.WEB && !website.isNullOrEmpty() -> ButtonActionType.Website(this.website)
        else -> null
    }
}

private fun CompareHeader.toPageItem(): HeaderValuePageItem {
    return HeaderValuePageItem(
        url = url,
        adName = adName,
        price = price,
    )
}

private fun getTablePageItems(items: List<CompareItem>?): List<ComparePageItem> {
    val comparePageItems = mutableListOf<ComparePageItem>()
    if (items.isNullOrEmpty()) return emptyList()
    // Items without a category are skipped. For example, categories with two and zero attributes
    // produce [category 1, attribute A, attribute B, category 2].
    items.forEach {
        it.category?.let { category ->

            val attributePageItems = category.attributes?.map { it.toPageItem() } ?: emptyList()

            comparePageItems.add(category.toPageItem())
            comparePageItems.addAll(attributePageItems)
        }
    }
    return comparePageItems
}

internal fun CompareCategory.toPageItem(): CategoryPageItem {
    return CategoryPageItem(
        title = title ?: "",
        image = image?.toPageItem(),
    )
}

private fun CompareImage?.toPageItem(): ItemImage? {
    // Null when the image itself is null or both key and url are blank; otherwise both raw values
    // are kept, even if one is blank.
    if (this?.key.isNullOrBlank() && this?.url.isNullOrBlank()) {
        return null
    }
    return ItemImage(
        key = this?.key,
        url = this?.url,
    )
}

private fun CompareAttribute.toPageItem(): ComparePageItem {
    return AttributePageItem(
        title = title,
        values = values.map { it.toPageItem() },
    )
}

private fun CompareAttributeValue.toPageItem(): AttributeValuePageItem {
    // Bullets take precedence over text, and text over image. Text keeps any image beside it.
    return when {
        !bullets.isNullOrEmpty() -> AttributeValuePageItem.BulletPointPageItem(bullets)
        !text.isNullOrEmpty() -> AttributeValuePageItem.TextPageItem(text, image?.toPageItem())
        // The image is non-null here, but its mapped ItemImage is null when key and url are both
        // blank.
        image != null -> AttributeValuePageItem.ImagePageItem(image.toPageItem())
        else -> AttributeValuePageItem.TextPageItem(EMPTY_STRING, null)
    }
}
