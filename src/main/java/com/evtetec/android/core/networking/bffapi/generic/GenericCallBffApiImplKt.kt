/*
 * Holds the JSON content type used for generic request bodies.
 */
@file:JvmName("GenericCallBffApiImplKt")

package com.evtetec.android.core.networking.bffapi.generic

const val MEDIA_TYPE_JSON = "application/json; charset=utf-8"
