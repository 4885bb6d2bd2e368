/*
 * Turns a JSON object into a Picture by reading its fileName, contentUri and httpLink fields and
 * taking the first non-empty one in that order. If all three are missing or empty, the result is
 * null rather than an exception.
 */
package com.evtetec.android.core.datamodel

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.evtetec.android.core.datamodel.Picture.FromContent
import com.evtetec.android.core.datamodel.Picture.FromFile
import com.evtetec.android.core.datamodel.Picture.FromHttpLink

import java.io.IOException

internal class PicturesDeserializer : StdDeserializer<Picture>(Picture::class.java) {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): Picture? {
        // A read failure is passed on to the caller as an IOException.
        val node: JsonNode? = try {
            p.codec.readTree(p)
        } catch (ioException: IOException) {
            throw ioException
        }
        val fileName = node?.get(FILE_NAME)?.asText()
        val contentUri = node?.get(CONTENT_URI)?.asText()
        val httpLink = node?.get(HTTP_LINK)?.asText()
        // The order sets precedence: an object with both a fileName and an httpLink yields
        // FromFile, and the link is ignored.
        return if (!fileName.isNullOrEmpty()) {
            FromFile(fileName)
        } else if (!contentUri.isNullOrEmpty()) {
            FromContent(contentUri)
        } else if (!httpLink.isNullOrEmpty()) {
            FromHttpLink(httpLink)
        } else {
            null
        }
    }

    private companion object {
        /**
         * These keys must match the JSON field names that the object is read from.
         */
        const val FILE_NAME = "fileName"
        const val CONTENT_URI = "contentUri"
        const val HTTP_LINK = "httpLink"
    }
}
