/*
 * Action strings for the shipping Intents. They are public, unlike the settings actions, so code
 * outside this module can reference them.
 */
package com.evtetec.android.core.navigation.feature.shipping

public const val SHIPPING_SELECT_ACTION = "horizon.action.shipping.select"

public const val SHIPPING_EXPLANATION_ACTION = "horizon.action.shipping.explanation"

public const val SHIPPING_LABEL_ACTION = "horizon.action.shipping.shippingLabel"

public const val SHIPPING_SERVICE_POINT_SELECT_ACTION = "horizon.action.shipping.servicePoint.select"

public const val SELF_SHIPPING_CHANGE_ACTION = "horizon.action.shipping.change"
