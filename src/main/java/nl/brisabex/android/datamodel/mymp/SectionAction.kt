/*
 * Optional link and text pair, both null by default.
 */
package nl.brisabex.android.datamodel.mymp

data class SectionAction(
        val link: String? = null,
        val text: String? = null
)
