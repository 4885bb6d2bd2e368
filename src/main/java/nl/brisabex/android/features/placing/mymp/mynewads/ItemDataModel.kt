/*
 * Marker interface shared by Footer and the selectable list item types.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

interface ItemDataModel
