package com.evtetec.android.feature.syi.booster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evtetec.android.feature.syi.databinding.BoosterInfoDialogBinding

/**
 * The booster's "more information" sheet of the ad form; its close button dismisses it.
 */
class BoosterInfoDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BoosterInfoDialogBinding.inflate(inflater, container, false)
        binding.boosterInfoCloseButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
