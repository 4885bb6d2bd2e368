/*
 * Member-less marker interface; implementing types carry only this type tag.
 */
package nl.brisabex.android.features.search.model

interface IgnoredItem
