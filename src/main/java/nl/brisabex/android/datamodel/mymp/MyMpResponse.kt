/*
 * Top-level response holding an ordered list of sections, empty by default.
 */
package nl.brisabex.android.datamodel.mymp

data class MyMpResponse(
        val sections: List<Section> = emptyList()
)
