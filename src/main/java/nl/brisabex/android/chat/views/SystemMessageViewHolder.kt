/*
 * Holds a system-message row and exposes its binding publicly so views are read through it
 * directly.
 */
package nl.brisabex.android.chat.views

import androidx.annotation.NonNull
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.databinding.SystemMessageBinding

@StabilityInferred(parameters = 0)
class SystemMessageViewHolder(
    @NonNull val binding: SystemMessageBinding
) : RecyclerView.ViewHolder(binding.root)
