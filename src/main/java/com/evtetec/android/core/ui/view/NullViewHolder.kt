/*
 * Provides a view holder wrapping a bare, empty View built from the parent's context.
 */
package com.evtetec.android.core.ui.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NullViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(View(parent.context))
