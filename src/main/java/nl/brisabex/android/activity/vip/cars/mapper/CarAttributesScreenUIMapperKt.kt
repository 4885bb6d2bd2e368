/*
 * Converts an ad's car attribute groups into display sections and splits a list of section
 * attributes into a headline and two columns. Each group that is not the main group goes through
 * isListSection, which chooses between createListSection and createLabelValueSection. Both of
 * these resolve icon names to drawable resource ids through the given Context.
 */
@file:JvmName("CarAttributesScreenUIMapperKt")

package nl.brisabex.android.activity.vip.cars.mapper

import android.content.Context

import com.evtetec.android.core.datamodel.CarAttributeGroup
import com.evtetec.android.core.designsystemtokens.R

import nl.brisabex.android.datamodel.SearchNonAttributeEnum
import nl.brisabex.android.datamodel.VipCarAttributeGroupEnums

internal fun convertToAttributeGroups(
    context: Context,
    carAttributeGroups: List<CarAttributeGroup>
): List<AttributeGroupSection> {
    // Groups whose key matches the main group are dropped, and every other group yields exactly
    // one section, so the output keeps the input order.
    return carAttributeGroups.filterNot { it.key == VipCarAttributeGroupEnums.MAIN.key }.map { carAttributeGroup ->
        when {
            // This check comes first so the list branch below never sees null or empty attributes.
            carAttributeGroup.attributes.isNullOrEmpty() -> AttributeGroupSection.EmptySection
            carAttributeGroup.isListSection() -> carAttributeGroup.createListSection(context)
            else -> carAttributeGroup.createLabelValueSection(context)
        }
    }
}

fun createCarVipSectionViewState(attributes: List<VipSectionAttribute>): CarVipSectionViewState {
    val leftAttributesList = mutableListOf<VipSectionAttribute>()
    val rightAttributesList = mutableListOf<VipSectionAttribute>()

    // Attributes alternate between columns by index after the brand filter: for [brand, A, B, C]
    // the left column gets A and C, and the right column gets B.
    attributes.filterNot { it.key == SearchNonAttributeEnum.ATTRIBUTE_BRAND.key }.forEachIndexed { index, attribute ->
        if (index % 2 == 0) {
            leftAttributesList.add(attribute)
        } else {
            rightAttributesList.add(attribute)
        }
    }

    // The brand attribute becomes the headline, or EmptyAttribute when none is present.
    return CarVipSectionViewState(
        makeModelEditionAttribute = attributes.firstOrNull { it.key == SearchNonAttributeEnum.ATTRIBUTE_BRAND.key }
            ?: VipSectionAttribute.EmptyAttribute,
        leftColumnAttributes = leftAttributesList,
        rightColumnAttributes = rightAttributesList
    )
}

private fun CarAttributeGroup.createLabelValueSection(context: Context): AttributeGroupSection {
    return AttributeGroupSection.LabelValueSection(
        key = key ?: "",
        label = label ?: "",
        icon = icon?.let { context.resources.getIdentifier(it, "drawable", context.packageName) } ?: 0,
        attributes = attributes?.map { attribute ->
            SingleValueAttribute(
                key = attribute.key ?: "",
                label = attribute.label ?: "",
                value = "${attribute.value ?: ""} ${attribute.unit ?: ""}",
                icon = if (attribute.providedByUser) {
                    // User-provided attributes always show the profile drawable instead of their
                    // own icon.
                    R.drawable.profile
                } else {
                    // An unknown icon name makes getIdentifier return 0, the same value used when
                    // the icon is null.
                    attribute.icon?.let { context.resources.getIdentifier(it, "drawable", context.packageName) } ?: 0
                }
            )
        } ?: listOf()
    )
}

/**
 * Relies on isListSection having confirmed exactly one attribute, so indexing the first attribute
 * is valid here.
 */
private fun CarAttributeGroup.createListSection(context: Context) = AttributeGroupSection.ListSection(
    key = key ?: "",
    label = label ?: "",
    icon = icon?.let { context.resources.getIdentifier(it, "drawable", context.packageName) } ?: 0,
    attribute = MultiValueAttribute(attributes!![0].values ?: listOf())
)

private fun CarAttributeGroup.isListSection(): Boolean {
    return attributes?.let {
        it.size == 1 && !it[0].values.isNullOrEmpty()
    } ?: false
}
