/*
 * A bottom sheet that lets the user pick one attribute value and edit a free-text tag for the
 * request passed in its arguments. The request is read in onCreate, and the views are filled from
 * it in onViewCreated. On dismissal, whether from the Done button, the Enter key or the dialog
 * itself, the chosen key and the typed tag go to the view model shared with the activity. The
 * selected key starts as the first preselected key and is updated through the attribute adapter's
 * callback. On tablets the sheet stretches to full height and opens showing a third of the screen.
 */
package nl.brisabex.android.features.placing.syi.im.tags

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
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.android.synthetic.main.saleability_bottom_sheet.view.*

import nl.brisabex.android.R
import nl.brisabex.android.features.placing.syi.im.ImViewModel
import nl.brisabex.android.features.placing.syi.im.UserInputRequest
import nl.brisabex.android.features.placing.syi.im.activity.imViewModelFactory

class TagsBottomSheetDialogFragment : BottomSheetDialogFragment(), View.OnKeyListener {
  companion object {
    private const val EXTRA_REQUEST = "view_state"

    /**
     * The request travels as a Serializable argument, so it is restored when the system recreates
     * the fragment.
     */
    fun create(request: UserInputRequest.Tags) =
      TagsBottomSheetDialogFragment().apply {
        arguments = Bundle().also {
          it.putSerializable(EXTRA_REQUEST, request)
        }
      }
  }

  private lateinit var viewModel: ImViewModel
  private lateinit var request: UserInputRequest.Tags
  private lateinit var adapter: SelectableAttributesAdapter
  private var selectedValueKey: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model is scoped to the activity, so the values set on dismiss reach the instance
    // the rest of that activity uses.
    viewModel = ViewModelProviders.of(activity!!, imViewModelFactory).get(ImViewModel::class.java)
    request = arguments!!.getSerializable(EXTRA_REQUEST) as UserInputRequest.Tags
    // Only the first preselected key is kept. It is null when the request has no attribute or no
    // selected keys.
    selectedValueKey = request.attribute?.selectedKeys?.firstOrNull()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(R.layout.saleability_bottom_sheet, container, false)

  override fun onDismiss(dialog: DialogInterface) {
    // Calling toString on a null text yields the string "null", which is why that literal is
    // treated like blank input.
    var tag: String? = requireView().tagsValueView?.text.toString()
    if (tag == "null" || tag?.isBlank() == true) {
      tag = null
    }
    // Blank input is passed as a null tag.
    viewModel.setAttributeAndTag(selectedValueKey, tag)
    super.onDismiss(dialog)
  }

  override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
    // Only the key-down event of Enter closes the sheet and is consumed. Every other event,
    // including Enter's key-up, returns false so the text field handles it.
    if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
      dismiss()
      return true
    }
    return false
  }

  override fun onStart() {
    super.onStart()
    // Done in onStart because by then the dialog and its bottom sheet view exist.
    if (resources.getBoolean(R.bool.isTabletForVip)) adjustPeekHeightForTablet()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val attribute = request.attribute
    // The attribute row and its heading are shown only when the attribute has a heading, although
    // the adapter is still set up.
    val hasHeading = attribute?.heading != null
    requireView().attributeHeading.isVisible = hasHeading
    requireView().attributesRecyclerView.isVisible = hasHeading

    requireView().attributeHeading.text = attribute?.heading
    adapter = SelectableAttributesAdapter(attribute?.values, attribute?.selectedKeys, object : AttributeSelectedListener {
      override fun onAttributeSelected(pos: Int) {
        // The position indexes the request's values list, the same list the adapter was built
        // from, and an out-of-range position yields a null key.
        selectedValueKey = attribute?.values?.getOrNull(pos)?.key
      }
    })
    requireView().attributesRecyclerView.adapter = adapter
    requireView().attributesRecyclerView.layoutManager = LinearLayoutManager(context)
      .also { it.orientation = LinearLayoutManager.HORIZONTAL }

    requireView().tagsHeadingView.text = request.tagsContent?.heading

    requireView().tagsMessageView.text = request.tagsContent?.body

    requireView().tagsValueView.setText(request.tags)
    // Selecting the whole existing tag lets typing replace it at once.
    requireView().tagsValueView.selectAll()

    requireView().tagsValueView.setOnKeyListener(this)
    requireView().tagsDoneButton.setOnClickListener { dismiss() }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  // On tablets the sheet fills the height and initially peeks at a third of the screen
  private fun adjustPeekHeightForTablet() {
    dialog?.let { dialog ->
      val bottomsheet: View = dialog.findViewById(R.id.design_bottom_sheet)
      // MATCH_PARENT lets the sheet expand to the full screen height.
      bottomsheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
    // Posting defers the change until the view is attached to its parent, whose layout params
    // carry the BottomSheetBehavior.
    view?.post(object : Runnable {
      override fun run() {
        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        // With integer division, a 1920-pixel screen height gives a peek of 640 pixels and a
        // 1000-pixel one gives 333.
        val height = metrics.heightPixels

        (((view!!.parent as View)
          .layoutParams as CoordinatorLayout.LayoutParams)
          .behavior as BottomSheetBehavior<View>).peekHeight = height / 3
      }
    })
  }
}
