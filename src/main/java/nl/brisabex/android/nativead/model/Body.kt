/*
 * Title, description and picture of an ad, made Serializable for Java serialization.
 */
package nl.brisabex.android.nativead.model

import com.evtetec.android.core.datamodel.MpPicture
import java.io.Serializable

class Body(
    val title: String? = "",
    val description: String? = "",
    val picture: MpPicture? = null
) : Serializable
