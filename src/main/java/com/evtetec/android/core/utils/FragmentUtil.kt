package com.evtetec.android.core.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmStatic

/**
 * Helper class to find Dialog Fragments hosted in a [FragmentManager] and make them controllable.
 */
object FragmentUtil {
    /**
     * Finds an instance of a [DialogFragment] contained in one or more of the [Fragment] instances that are contained
     * in the [FragmentManager].
     *
     * @param predicate a closure that returns true if the given [Fragment] is worth to be processed.
     */
    @JvmStatic
    fun FragmentManager.findDialog(predicate: (Fragment) -> Boolean): DialogFragment? {
        // Searches depth-first in fragments order and returns the first match. Returns null if
        // nothing matches.
        return this.fragments.firstNotNullOfOrNull { fragment ->
            processFragment(
                predicate = predicate,
                fragment = fragment,
            )
        }
    }

    /**
     * Returns [fragment] if it matches [predicate] and is a [DialogFragment], otherwise searches its child
     * fragments recursively.
     */
    private fun processFragment(
        predicate: (Fragment) -> Boolean,
        fragment: Fragment,
    ): DialogFragment? {
        // A matching fragment that is not a DialogFragment is not returned, but its children are
        // still searched.
        if (predicate(fragment) && fragment is DialogFragment) return fragment
        // Preventing to parse detached fragments
        if (fragment.host == null) return null
        // Reached only for attached fragments. A detached dialog can still match above; only its
        // children are skipped.
        return fragment.childFragmentManager.fragments.firstNotNullOfOrNull {
            processFragment(predicate, it)
        }
    }
}
