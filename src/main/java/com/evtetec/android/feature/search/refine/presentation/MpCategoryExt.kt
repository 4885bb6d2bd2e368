package com.evtetec.android.feature.search.refine.presentation

import nl.brisabex.android.datamodel.MpCategory

/**
 * The name of the category this one sits under; null for a category without a parent.
 */
fun MpCategory.getParentName(): String? = parentCategory?.name
