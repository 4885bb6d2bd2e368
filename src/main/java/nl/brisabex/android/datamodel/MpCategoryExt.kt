package nl.brisabex.android.datamodel

/**
 * Returns parent category name or null if category itself is L1
 */
val MpCategory.parentName: String?
    get() = if (isL1) null else parentCategory?.name
