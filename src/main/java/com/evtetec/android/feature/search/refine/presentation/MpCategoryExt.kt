package com.evtetec.android.feature.search.refine.presentation

import com.evtetec.android.core.datamodel.MpCategory

/**
 * The name of the category this one sits under; null for a category without a parent.
 */
fun MpCategory.getParentName(): String? = parentCategory?.name
