/*
 * Shows a bottom sheet where the user picks one attribute value from a horizontal list and edits a
 * free-text tags field, then passes both to the activity-scoped ImViewModel. create() packs the
 * request into the arguments, onCreate reads it back, and onViewCreated uses it to decide which
 * blocks are visible. selectedValueKey starts as the first preselected key and is replaced by list
 * taps. Each dismiss() call (value tap without a tags block, Done button, Enter key) ends in
 * onDismiss, which reports the key and the normalized tags text. On tablets onStart stretches the
 * sheet and sets its peek height to a third of the display.
 */
package com.evtetec.android.feature.instantmatch.tags

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.feature.instantmatch.ImViewModel
import com.evtetec.android.feature.instantmatch.UserInputRequest
import com.evtetec.android.feature.instantmatch.activity.imViewModelFactory
import com.evtetec.android.feature.syi.instantmatch.databinding.SaleabilityBottomSheetBinding

internal class TagsBottomSheetDialogFragment : BottomSheetDialogFragment(), View.OnKeyListener {

    companion object {
        /**
         * Key used by create() to store the request; onCreate reads it back with the same key.
         */
        private const val EXTRA_REQUEST = "view_state"
        const val TAG = "TagsBottomSheetDialogFragment"
        /**
         * Keeps the request in the arguments bundle, so it is still there when the fragment is
         * recreated.
         */
        fun create(request: UserInputRequest.Tags): TagsBottomSheetDialogFragment {
            val fragment = TagsBottomSheetDialogFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_REQUEST, request)
            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var viewModel: ImViewModel
    private lateinit var request: UserInputRequest.Tags
    /**
     * Key of the chosen attribute value, sent unchanged on dismiss; null when nothing was
     * preselected or the tapped position has no value.
     */
    private var selectedValueKey: String? = null
    private var adapter: SelectableAttributesAdapter? = null
    /**
     * Assigned in onCreateView and read in onDismiss, so onDismiss relies on the view having been
     * created.
     */
    private lateinit var binding: SaleabilityBottomSheetBinding

    override fun onStart() {
        super.onStart()
        // On tablets the bottom sheet is stretched to full height and peeks at a third of the screen height.
        if (resources.getBoolean(com.evtetec.android.core.appresources.R.bool.isTabletForVip)) {
            adjustPeekHeightForTablet()
        }
    }

    @Suppress("MagicNumber")
    private fun adjustPeekHeightForTablet() {
        dialog?.let {
            // The material container view is set to match its parent so the sheet can fill the
            // screen height.
            it.findViewById<View>(R.id.design_bottom_sheet).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Posted so it runs after layout, when the parent carries CoordinatorLayout params holding
        // a BottomSheetBehavior.
        view?.post {
            val metrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
            val displayHeight = metrics.heightPixels
            val layoutParams = requireView().parent as View
            val bottomSheetBehavior = (layoutParams.layoutParams as CoordinatorLayout.LayoutParams)
                .behavior as BottomSheetBehavior<View>
            // For example, a display height of 1800 px gives a peek height of 600 px; integer
            // division drops any remainder.
            bottomSheetBehavior.peekHeight = displayHeight / 3
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the result lands in the ViewModel instance that the activity
        // shares.
        viewModel = ViewModelProvider(requireActivity(), imViewModelFactory)
            .get(ImViewModel::class.java)
        request = requireArguments().getSerializable(EXTRA_REQUEST) as UserInputRequest.Tags
        // Only the first preselected key is kept, which makes this a single selection.
        selectedValueKey = request.attribute?.selectedKeys?.firstOrNull()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SaleabilityBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val attribute = request.attribute
        // Whether tags content exists decides if tapping a value closes the sheet at once.
        val shouldShowTagsBlock = (request.tagsContent != null)

        // A null heading hides both the heading and the list.
        val shouldAttributesVisible = attribute?.heading != null
        binding.attributeHeading.isVisible = shouldAttributesVisible
        binding.attributesRecyclerView.isVisible = shouldAttributesVisible

        binding.attributeHeading.text = attribute?.heading
        adapter = SelectableAttributesAdapter(
            attributeValues = attribute?.values,
            selectedKeys = attribute?.selectedKeys,
            listener = AttributeSelectedListener {
                // getOrNull means a position outside the values list gives a null key instead of
                // throwing.
                selectedValueKey = attribute?.values?.getOrNull(it)?.key
                // With no tags block there is nothing more to fill in, so the tap finishes the
                // sheet.
                if (!shouldShowTagsBlock) {
                    dismiss()
                }
            },

        )
        binding.attributesRecyclerView.adapter = adapter
        binding.attributesRecyclerView.layoutManager = LinearLayoutManager(context)
            .also { it.orientation = LinearLayoutManager.HORIZONTAL }

        binding.tagsBlock.visibility = shouldShowTagsBlock.toVisibility()
        val tagsContent = request.tagsContent

        binding.tagsHeadingView.text = tagsContent?.heading
        binding.tagsMessageView.text = tagsContent?.body
        binding.tagsValueView.setText(request.tags)
        // Selecting all lets the first keystroke replace the existing tags.
        binding.tagsValueView.selectAll()
        binding.tagsValueView.setOnKeyListener(this)
        binding.tagsDoneButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        with(binding) {
            val tagsText: String? = tagsValueView?.text?.toString()
            // Blank text and the literal text "null" both become null; for example, "  " gives
            // null and "red" gives "red".
            val doneTagsText: String? = if (tagsText == "null" || tagsText.isNullOrBlank()) {
                null
            } else {
                tagsText
            }
            // Runs before super.onDismiss, so the result is reported on every dismissal.
            viewModel.setAttributeAndTag(selectedValueKey, doneTagsText)
        }

        super.onDismiss(dialog)
    }

    /**
     * Only an Enter key-down is consumed; key-up, other keys and a null event return false so the
     * field handles them normally.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean = if (event?.action == KeyEvent.ACTION_DOWN &&
        keyCode == KeyEvent.KEYCODE_ENTER
    ) {
        dismiss()
        true
    } else {
        false
    }
}
