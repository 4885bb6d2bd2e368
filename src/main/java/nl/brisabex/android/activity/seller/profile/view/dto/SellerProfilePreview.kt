/*
 * Holds a preview of a seller profile in which only the id is required and every text, list and
 * picture field defaults to null when absent.
 */
package nl.brisabex.android.activity.seller.profile.view.dto

import com.evtetec.android.core.datamodel.MpPicture

import java.io.Serializable

/**
 * As a Java Serializable, any non-null property value must itself be serializable, or writing the
 * object out fails.
 */
data class SellerProfilePreview(
    val id: String,
    val title: String?                                = null,
    val mission: String?                              = null,
    val description: String?                          = null,
    val website: String?                              = null,
    val uniqueSellingPoints: List<String>?            = null,
    val profileImage: MpPicture?                      = null,
    val logoImage: MpPicture?                         = null,
    val backgroundImage: MpPicture?                   = null,
): Serializable
