/*
 * Shared base type, so one adapter can return header, item and footer holders.
 */
package nl.brisabex.android.features.searchrefine.presentation.adapter

import android.view.View
import unnamed.BaseViewHolder

abstract class SearchRefineSelectionViewHolder(itemView: View) : BaseViewHolder(itemView)
