package com.evtetec.android.feature.syi.shipping.mapper

import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.syi.config.ModuleConfig
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.core.utils.category.CategoryCache

abstract class BaseShippingMapper<T> : BaseUiMapper<T>() {
    /**
     * Resolved at construction and throws if Syi2Di is not set up yet, so create mappers only
     * after it is.
     */
    val moduleConfig: ModuleConfig = Syi2Di.moduleConfig!!
    val categoryCache: CategoryCache = Syi2Di.categoryCache!!
}
