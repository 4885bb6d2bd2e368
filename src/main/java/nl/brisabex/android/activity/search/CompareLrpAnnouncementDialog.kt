/*
 * Shows a full-height, non-draggable bottom sheet with close, positive and negative buttons. If
 * the host activity implements ClickCallback, it receives the button choice through that callback.
 * Each button notifies the callback and then dismisses the sheet. showModal is the entry point,
 * and it does nothing when a dialog with its tag is already in the fragment manager.
 */
package nl.brisabex.android.activity.search

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.brisabex.android.databinding.FragmentBottomSheetLrpCompareAnnouncementBinding
import unnamed.AppResources2
import unnamed.R2
import com.evtetec.android.core.utils.highlight
import com.evtetec.android.core.utils.FragmentUtil.findDialog
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class CompareLrpAnnouncementDialog : BottomSheetDialogFragment() {

    /**
     * Set in onAttach only when the host context implements ClickCallback, and null otherwise, in
     * which case the buttons just dismiss.
     */
    private var callback: ClickCallback? = null
    private var binding: FragmentBottomSheetLrpCompareAnnouncementBinding by viewLifecycleBinding()

    public interface ClickCallback {
        fun onCloseClicked()
        fun onPositiveClicked()
        fun onNegativeClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout {
        return FragmentBottomSheetLrpCompareAnnouncementBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    private fun setupBottomSheetBehavior() {
        // Stretch the sheet to fill the screen
        val parent = view?.parent as? View
        // If the view has no parent yet, the height change is skipped and only the behavior
        // settings apply.
        val params = parent?.layoutParams
        if (params != null) {
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            parent?.layoutParams = params
        }

        // Set the peekHeight to fill the screen and keep the sheet expanded
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        // With the full screen height as the peek height, the sheet opens completely instead of
        // stopping part way.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With dragging turned off, swipe gestures cannot collapse or dismiss the sheet.
        behavior.isDraggable = false
    }

    private fun setupViews(view: View) {
        view.findViewById<View>(R2.id.closeButton).setOnClickListener {
            callback?.onCloseClicked()
            // Allowing state loss avoids an exception if the click lands after the host has saved
            // its state.
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R2.id.positiveButton).setOnClickListener {
            callback?.onPositiveClicked()
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R2.id.negativeButton).setOnClickListener {
            callback?.onNegativeClicked()
            dismissAllowingStateLoss()
        }
        view.findViewById<TextView>(R2.id.titleTextView).highlight(
            AppResources2.attr.brandPrimary,
        )
    }

    override fun onAttach(context: Context) {
        callback = context as? ClickCallback
        super.onAttach(context)
    }

    override fun onDetach() {
        // Cleared so the fragment keeps no reference to the detached activity.
        callback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheetBehavior()
        setupViews(view)
    }

    companion object {

        private const val TAG = "CompareLrpAnnouncementDialogTag"

        @JvmStatic
        fun showModal(activity: AppCompatActivity) {
            val dialog = activity.supportFragmentManager.findDialog { it.tag == TAG }
            // A dialog with this tag is already present, so repeated calls add no second sheet.
            if (dialog != null) {
                return
            }
            CompareLrpAnnouncementDialog().show(activity.supportFragmentManager, TAG)
        }
    }
}
