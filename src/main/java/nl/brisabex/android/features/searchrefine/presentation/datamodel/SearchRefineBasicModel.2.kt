package nl.brisabex.android.features.searchrefine.presentation.datamodel

import com.evtetec.android.core.datamodel.SearchNonAttributeEnum
import com.evtetec.android.core.datamodel.search.RangeAttributeBody
import com.evtetec.android.feature.search.data.SearchAttribute
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel.SearchRefineBasicDataModel

/**
 * Only the first entry with this key counts if several exist; null when none is present.
 */
fun SearchRefineBasicDataModel.getRangeSelected(): RangeAttributeBody? =
    this.rangeAttributes.firstOrNull { it.attributeKey == SearchNonAttributeEnum.ATTRIBUTE_RANGE.key }

/**
 * Same lookup as the range one, keyed on battery charge time; null when absent.
 */
fun SearchRefineBasicDataModel.getBatterChargeTimeSelected(): RangeAttributeBody? =
    this.rangeAttributes.firstOrNull { it.attributeKey == SearchNonAttributeEnum.ATTRIBUTE_BATTERY_CHARGE_TIME.key }

fun SearchRefineBasicDataModel.getPriceToSelected(): SearchAttribute? =
    getAttributeByKey(SearchNonAttributeEnum.ATTRIBUTE_PRICE.key)

fun SearchRefineBasicDataModel.getFuelSelected(): SearchAttribute? =
    getAttributeByKey(SearchNonAttributeEnum.ATTRIBUTE_FUEL.key)

fun SearchRefineBasicDataModel.getBrandSelected(): SearchAttribute? =
    getAttributeByKey(SearchNonAttributeEnum.ATTRIBUTE_BRAND.key)

fun SearchRefineBasicDataModel.getModelSelected(): SearchAttribute? =
    getAttributeByKey(SearchNonAttributeEnum.ATTRIBUTE_MODEL.key)

fun SearchRefineBasicDataModel.getConstructionYearFrom(): SearchAttribute? =
    getAttributeByKey(SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR.key)

/**
 * Null when the key is missing from the attributes map.
 */
fun SearchRefineBasicDataModel.getAttributeByKey(keyAttr: String): SearchAttribute? =
    this.attributes[keyAttr]

/**
 * Null names are dropped, e.g. "Diesel", null, "Petrol" gives "Diesel, Petrol". A null attribute
 * or empty values gives default.
 */
fun SearchAttribute?.joinNamesToString(default: String, separator: CharSequence = ", "): String =
    this?.values
        ?.mapNotNull { it.name }
        ?.joinToString(separator = separator)
        ?.takeIf { it.isNotBlank() }
        ?: default

/**
 * Looks only at the first value, so a null first name gives default even if later names exist.
 */
fun SearchAttribute?.firstOrDefault(default: String): String =
    this?.values?.firstOrNull()?.name ?: default
