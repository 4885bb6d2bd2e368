/*
 * Bottom sheet where the user picks one attribute value and edits tag text. The result goes to the
 * activity's ImViewModel when the sheet closes. onCreate reads the serialized request from the
 * arguments and seeds the selected key. onViewCreated binds the headings, a horizontal list of
 * values and the text field. Selecting a value (when no tags block is shown), pressing Enter or
 * tapping done calls dismiss, and onDismiss reports the key and text. On tablets, onStart
 * stretches the sheet and sets its peek height.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtetec.android.feature.instantmatch.ImViewModel
import com.evtetec.android.feature.instantmatch.UserInputRequest
import com.evtetec.android.feature.instantmatch.activity.imViewModelFactory
import com.evtetec.android.feature.instantmatch.tags.SelectableAttributesAdapter

class TagsBottomSheetDialogFragment : BottomSheetDialogFragment(), View.OnKeyListener {

    private lateinit var viewModel: ImViewModel
    private lateinit var adapter: SelectableAttributesAdapter
    private lateinit var binding: TagsBottomSheetBinding
    private lateinit var request: UserInputRequest.Tags
    private var selectedValueKey: String? = null

    // Stretches the sheet to full height and lets it peek at a third of the screen.
    private fun adjustPeekHeightForTablet() {
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.apply { layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT }
        // Posted so that requireView().parent is read after the view is attached; that parent is
        // the sheet container whose CoordinatorLayout params hold the BottomSheetBehavior.
        view?.post {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            // For example, a display 2400 pixels high gives a peek height of 800.
            val desiredPeekHeight = displayMetrics.heightPixels / 3
            val view = requireView().parent as View
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            val bottomSheetBehavior = params.behavior as BottomSheetBehavior<*>
            bottomSheetBehavior.peekHeight = desiredPeekHeight
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(requireActivity(), imViewModelFactory).get(ImViewModel::class.java)

        // The request must have been stored by create; requireArguments throws if there are no
        // arguments.
        request = requireArguments().getSerializable(EXTRA_REQUEST) as UserInputRequest.Tags
        // Only the first preselected key is kept; it is null when the attribute or its keys are
        // absent or the list is empty.
        selectedValueKey = request.attribute?.selectedKeys?.firstOrNull()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TagsBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A null text becomes the string "null" through toString, so that string and blank text
        // both map to null tags.
        val tags = binding.tagsValueView?.text.toString().takeIf { it != "null" && it.isNotBlank() }
        // Runs on any dismissal, so the view model gets the latest selectedValueKey whichever way
        // the sheet closed.
        viewModel.setAttributeAndTag(selectedValueKey, tags)
        super.onDismiss(dialog)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down event of Enter closes the sheet; returning true consumes it so the
        // field does not handle it further.
        if ((event?.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            dismiss()
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        if (resources.getBoolean(AppResources.BoolIds.isTabletForVip)) {
            adjustPeekHeightForTablet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val attribute = request.attribute
        val tagsContent = request.tagsContent
        // Whether tagsContent exists decides both the visibility of the tags block and whether
        // picking a value closes the sheet at once.
        val tagsBlockVisible = tagsContent != null

        // The heading and the value list share one visibility and are shown only when the
        // attribute has a heading.
        val visibility = if (attribute?.heading != null) View.VISIBLE else View.GONE
        binding.attributeHeading.visibility = visibility
        binding.attributesRecyclerView.visibility = visibility

        binding.attributeHeading.text = attribute?.heading

        adapter = SelectableAttributesAdapter(
            attribute?.values,
            attribute?.selectedKeys,
            object : AttributeSelectionListener {
                override fun onAttributeSelected(position: Int) {
                    // getOrNull keeps an out-of-range position from throwing; selectedValueKey
                    // then becomes null.
                    val valueKey = attribute?.values?.getOrNull(position)?.key
                    selectedValueKey = valueKey
                    // Without a tags block the selection is the only input, so the sheet closes
                    // right away.
                    if (!tagsBlockVisible) dismiss()
                }
            },
        )
        binding.attributesRecyclerView.adapter = adapter
        binding.attributesRecyclerView.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.tagsBlock.visibility = toVisibility(tagsBlockVisible)

        binding.tagsHeadingView.text = request.tagsContent?.heading
        binding.tagsMessageView.text = request.tagsContent?.body
        binding.tagsValueView.setText(request.tags)
        // Selecting all the prefilled tags lets the user's typing replace them.
        binding.tagsValueView.selectAll()
        // Enter in the field is handled by this fragment's onKey.
        binding.tagsValueView.setOnKeyListener(this)
        binding.tagsDoneButton.setOnClickListener { dismiss() }
    }

    companion object {

        private const val EXTRA_REQUEST = "view_state"
        const val TAG = "TagsBottomSheetDialogFragment"

        /**
         * Stores the request as a Serializable in the arguments, which onCreate reads back,
         * including after the fragment is recreated.
         */
        fun create(request: UserInputRequest.Tags) = TagsBottomSheetDialogFragment()
            .apply { arguments = Bundle().apply { putSerializable(EXTRA_REQUEST, request) } }
    }
}
