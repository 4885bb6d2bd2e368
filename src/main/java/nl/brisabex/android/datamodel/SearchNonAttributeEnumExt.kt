/*
 * Matches attributes to SearchNonAttributeEnum keys by key or name, exposed to Java as
 * SearchNonAttributeEnumKt.
 */
@file:JvmName("SearchNonAttributeEnumKt")

package nl.brisabex.android.datamodel

import com.evtetec.android.core.datamodel.CapiMpAttribute
import com.evtetec.android.feature.search.data.SearchAttribute

fun CapiMpAttribute.isSpecialAttributeType(type: SearchNonAttributeEnum) =
    type.key == this.key || type.key == this.name

/**
 * Passing no types returns false.
 */
fun SearchAttribute.isSpecialAttributeType(vararg types: SearchNonAttributeEnum): Boolean =
    types.any {
        it.key == this.key || it.key == this.name
    }
