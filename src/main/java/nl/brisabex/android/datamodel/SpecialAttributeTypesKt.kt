@file:JvmName("SpecialAttributeTypesKt")

package nl.brisabex.android.datamodel

import com.evtetec.android.core.datamodel.CapiMpAttribute
import nl.brisabex.android.capi.json.JsonSearchResult

/**
 * Check if the [CapiMpAttribute] is of the supplied type.
 */
fun CapiMpAttribute.isSpecialAttributeType(type: SpecialAttributeTypes) =
        (type.key == key) || (type.key == name)

/**
 * Check if the [JsonSearchResult.SearchAttribute] is one of the supplied types.
 */
fun JsonSearchResult.SearchAttribute.isSpecialAttributeType(vararg types: SpecialAttributeTypes) =
    types.any { specialAttributeType ->
        (specialAttributeType.key == key) || (specialAttributeType.key == name)
    }
