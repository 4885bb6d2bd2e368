/*
 * Default cap of forty rows that CategorySearchView renders for one query.
 */
@file:JvmName("CategorySearchViewKt")

package nl.brisabex.android.features.placing.syi.syi.newsyi.categories

const val DEFAULT_LIMIT: Int = 40
