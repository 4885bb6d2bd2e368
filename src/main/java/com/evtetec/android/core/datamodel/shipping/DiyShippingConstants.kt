/*
 * Defines the tenant identifier for DIY shipping as one compile-time string constant.
 */
package com.evtetec.android.core.datamodel.shipping

const val TENANT_DIY_SHIPPING_ID = "03577c49-146c-4dc1-9b19-3065c4f519fe"
