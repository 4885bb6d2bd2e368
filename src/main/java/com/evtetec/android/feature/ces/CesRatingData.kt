/*
 * Rating values kept as strings, from one to five.
 */
package com.evtetec.android.feature.ces

const val RATING_1 = "1"
const val RATING_2 = "2"
const val RATING_3 = "3"
const val RATING_4 = "4"
const val RATING_5 = "5"
