package nl.brisabex.android.utils

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

@Suppress("unused")
object KeyboardUtils
{
    /**
     * Clears the window flags that keep the dialog from taking focus and showing the soft keyboard
     */
    @JvmStatic
    fun ensureFocusability(alertDialog: AlertDialog?) =
        alertDialog?.window?.run {
            // Both flags are cleared together in one call. Returns null when the dialog or its
            // window is null, otherwise Unit.
            clearFlags(FLAG_NOT_FOCUSABLE or FLAG_ALT_FOCUSABLE_IM)
        }
    
    private fun getInputMethodManager(activity: FragmentActivity?): InputMethodManager?
    {
        // The safe cast returns null, rather than throwing, if the service is missing or is not an
        // InputMethodManager.
        return activity?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
    }
    
    /**
     * Instructs the input method manager to hide the the soft keyboard if it is being shown
     * @param [activity] The activity from which the soft keyboard should be hidden
     * @param [clearFocus] Whether we should clear focus from the view that had focus (and thus showed the keyboard)
     */
    @JvmStatic
    fun hideSoftKeyboard(activity: FragmentActivity?, clearFocus: Boolean)
    {
        activity?.also { a ->
            getInputMethodManager(a)?.also { imm ->
                // nothing to hide from if no view currently has focus
                val viewToUse = a.currentFocus
                if (viewToUse != null)
                {
                    // The window token of the focused view identifies which window's keyboard to
                    // hide. A flags value of 0 hides it unconditionally.
                    imm.hideSoftInputFromWindow(viewToUse.windowToken, 0)
                    // Focus is cleared only after hiding, so the view's window token has already
                    // been used.
                    if(clearFocus)
                        viewToUse.clearFocus()
                }
            }
        }
    }
    
    /**
     * Instructs the input method manager to show the the soft keyboard if it isn't already being shown
     * @param [activity] The activity from which the soft keyboard should be shown
     * @param [view] The view that requests the soft keyboard
     */
    @JvmStatic
    fun showSoftKeyboard(activity: FragmentActivity?, view: View)
    {
        // Does nothing when the activity is null or the service is unavailable.
        getInputMethodManager(activity)?.also { imm -> imm.showSoftInput(view, 0) }
    }
}
