/*
 * Mutable header model holding a section title and whether it is collapsed, which defaults to
 * true.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

data class SectionHeaderData(var title:String, var isCollapsed:Boolean = true) : ItemDataModel
