/*
 * Holds one constant country code that is fixed at compile time.
 */
package com.evtetec.android.core.datamodel

const val COUNTRY_CODE = "BE"
