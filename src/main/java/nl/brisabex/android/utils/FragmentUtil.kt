package nl.brisabex.android.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtil {

    /**
     * Searches for a specific [DialogFragment] within the fragments of this [FragmentManager] and all of their
     * children fragments using [predicate]
     */
    @JvmStatic
    fun FragmentManager.findDialog(predicate: (Fragment) -> Boolean): DialogFragment? {
        // Depth-first: a fragment is tested before its children, and each subtree is searched
        // fully before later siblings. The first match wins.
        fun Fragment.search(): DialogFragment? {
            // predicate sees every visited fragment, not only dialogs.
            if (predicate(this) && this is DialogFragment) {
                return this
            }

            for (f in childFragmentManager.fragments) {
                val dialog = f.search()
                if (dialog != null) {
                    return dialog
                }
            }
            return null
        }

        for (f in fragments) {
            val dialog = f.search()
            if (dialog != null) {
                return dialog
            }
        }
        return null
    }
}
