/*
 * A marker type with no members, implemented by the business name and mission view states.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.widget

interface ErrorContainingViewState
