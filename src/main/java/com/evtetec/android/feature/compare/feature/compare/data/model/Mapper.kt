/*
 * Converts the remote comparison response into data models, working down from the response to
 * items, categories, attributes, values and images, and from actions to their call-to-action
 * payload. DTO lists that are null stay null, except attribute values, and images lacking both key
 * and url collapse to null.
 */
package com.evtetec.android.feature.compare.feature.compare.data.model

import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.CompareActionCtaDto
import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.CompareActionDto
import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.CompareAttributeDto
import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.CompareAttributeValueDto
import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.CompareCategoryDto
import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.CompareHeaderDto
import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.CompareImageDto
import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.CompareItemDto
import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.CompareResponseDto

/**
 * Each list keeps its order, and a null list in the DTO stays null here.
 */
fun CompareResponseDto.toModel(): CompareResultModel = CompareResultModel(
    headers       = header?.map { it.toModel() },
    actionButtons = actionButtons?.map { it.toModel() },
    items         = items?.map { it.toModel() },
)

fun CompareItemDto.toModel(): CompareItem = CompareItem(
    category = category?.toModel()
)

fun CompareCategoryDto.toModel(): CompareCategory = CompareCategory(
    title      = title,
    image      = image?.toModel(),
    attributes = attributes?.map { it.toModel() },
)

/**
 * Unlike the other mappers, this one never leaves title or values null: missing ones become an
 * empty string and an empty list.
 */
fun CompareAttributeDto.toModel(): CompareAttribute = CompareAttribute(
    title  = title.orEmpty(),
    values = values?.map { it.toModel() } ?: emptyList(),
)

fun CompareAttributeValueDto.toModel(): CompareAttributeValue = CompareAttributeValue(
    text    = value,
    bullets = bullets,
    image   = image?.toModel(),
)

/**
 * Null when key and url are both null or blank, so key " " with url null gives null, while key "a"
 * with url " " keeps both.
 */
fun CompareImageDto.toModel(): CompareImage? =
    if (key.isNullOrBlank() && url.isNullOrBlank()) null
    else CompareImage(key = key, url = url)

/**
 * The DTO's image field becomes the header's url.
 */
fun CompareHeaderDto.toModel(): CompareHeader = CompareHeader(
    url    = image,
    adName = adName,
    price  = price,
)

fun CompareActionDto.toModel(): CompareAction = CompareAction(
    name     = name,
    location = location,
    action   = action?.toModel(),
)

/**
 * Private, so it is reached only through CompareActionDto.toModel, and it copies fields one to
 * one, with adInfo going into ad.
 */
private fun CompareActionCtaDto.toModel(): ActionModel = ActionModel(
    adUrn       = adUrn,
    ad          = adInfo,
    type        = type,
    phoneNumber = phoneNumber,
    website     = website,
)
