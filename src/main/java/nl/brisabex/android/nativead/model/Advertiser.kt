/*
 * Who placed an ad; every field is nullable, with blank or null defaults.
 */
package nl.brisabex.android.nativead.model

import com.evtetec.android.core.datamodel.MpPicture

class Advertiser(
    val id: String? = "",
    val name: String? = "",
    val picture: MpPicture? = null
)
