/*
 * Gives one type name to the list of service points.
 */
package com.evtetec.android.feature.shipping.api

typealias ServicePointsResponse = List<ApiServicePoint>
