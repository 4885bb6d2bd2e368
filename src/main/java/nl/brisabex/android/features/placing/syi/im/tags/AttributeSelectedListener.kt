/*
 * Callback that receives the list position of a chosen attribute.
 */
package nl.brisabex.android.features.placing.syi.im.tags

interface AttributeSelectedListener {
  fun onAttributeSelected(pos: Int)
}
