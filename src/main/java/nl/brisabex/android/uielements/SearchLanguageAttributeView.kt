/*
 * Supplies the language entry of a search refine screen, taking both its value and its click
 * behaviour from one SearchParams. The value shown is the current language selection's display
 * string, and the title is a fixed string resource. A click opens LanguageSelectionDialogFragment
 * seeded with that selection, with the given fragment as its target.
 */
package nl.brisabex.android.uielements

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmStatic
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.fragment.dialog.LanguageSelectionDialogFragment

/**
 * The constructor is private, so instances come only from createFor.
 */
class SearchLanguageAttributeView private constructor(private val searchParams: SearchParams) :
    RefineAttributeView() {

    /**
     * Read on every call, so the value follows any change made to searchParams.languageSelection.
     */
    override fun getDisplayValue(): String {
        return searchParams.languageSelection.displayString()
    }

    override fun getDisplayTitle(): String {
        return MpApplication.getAppContext().getString(R.string.searchLanguagesFilter)
    }

    override fun getClickListener(activity: FragmentActivity, target: Fragment): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                val dialogFragment = LanguageSelectionDialogFragment.newInstance(searchParams.languageSelection)
                // Request code 0 and the target fragment let the dialog report its result back to
                // that fragment.
                dialogFragment.setTargetFragment(target, 0)
                dialogFragment.show(activity.supportFragmentManager, "languageSelectionDialog")
            }
        }
    }

    companion object {
        @JvmStatic
        fun createFor(searchParams: SearchParams): SearchLanguageAttributeView {
            return SearchLanguageAttributeView(
                searchParams = searchParams
            )
        }
    }
}
