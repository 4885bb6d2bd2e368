package com.evtetec.android.feature.syi.shipping.mapper

import com.evtetec.android.feature.textinput.SyiBaseMapper

/**
 * The shipping mappers read moduleConfig and categoryCache from SyiBaseMapper, which takes them
 * from Syi2Di, so create mappers only after it is set up.
 */
abstract class BaseShippingMapper<T> : SyiBaseMapper<T>()
