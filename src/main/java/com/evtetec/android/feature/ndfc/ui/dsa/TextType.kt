/*
 * Names seven text kinds, from contact and address fields to trading name.
 */
package com.evtetec.android.feature.ndfc.ui.dsa

enum class TextType {
    EMAIL, KVK, ADDRESS, CITY, PHONE, ZIPCODE, TRADING_NAME
}
