/*
 * Wraps one media URL string, empty when no value is given.
 */
package com.evtetec.android.core.datamodel.enquiry

data class UploadedImage(
    val mediaUrl: String = ""
)
