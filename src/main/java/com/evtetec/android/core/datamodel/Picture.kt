/*
 * Models an image source as one of three kinds, each holding a single string, and Jackson builds
 * it through PicturesDeserializer.
 */
package com.evtetec.android.core.datamodel

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import java.io.Serializable

@JsonDeserialize(using = PicturesDeserializer::class)
sealed class Picture : Serializable {
    data class FromFile(val fileName: String) : Picture()
    data class FromContent(val contentUri: String) : Picture()
    data class FromHttpLink(val httpLink: String) : Picture()
}
