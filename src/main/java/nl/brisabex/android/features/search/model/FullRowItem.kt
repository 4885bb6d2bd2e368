/*
 * Marker interface with no members; implementing it only tags a type.
 */
package nl.brisabex.android.features.search.model

interface FullRowItem
