/*
 * Supplies the search-language row of the refine screen. The title comes from string resources,
 * and the value is rendered by the helper from the language selection held in the given search
 * params. The click listener opens the language selection dialog with the given fragment as its
 * target. Instances are built only through createFor, because the constructor is private.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.base.BaseApplication
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.features.search.language.LanguageSelectionDialogFragment
import nl.brisabex.android.features.searchrefine.SearchRefineSource
import unnamed.AppResources
import nl.brisabex.android.MpApplication
import unnamed.SearchLanguageHelper

internal class SearchLanguageAttributeView private constructor(private val searchParams: SearchParams) : RefineAttributeView() {

    /**
     * Created on first use, the first time the row's value is displayed.
     */
    private val hzSearchLanguageHelper by lazy { SearchLanguageHelper() }

    override fun getClickListener(
        activity: FragmentActivity,
        target: Fragment,
        searchRefineSource: SearchRefineSource,
        clickListener: RefineAttributeClickListener?,
    ): View.OnClickListener {
        return View.OnClickListener {
            val dialogFragment = LanguageSelectionDialogFragment.newInstance()
            // Sets the passed fragment as the dialog's target so the dialog can report the chosen
            // languages back to it. The request code is 0.
            dialogFragment.setTargetFragment(target, 0)
            dialogFragment.show(activity.supportFragmentManager, "languageSelectionDialog")
        }
    }

    override fun getDisplayTitle(): String {
        return MpApplication.getAppContext().getString(AppResources.StringIds.searchLanguagesFilter)
    }

    override fun getDisplayValue(): String {
        // Reads the selection each time it is called, so the text follows later changes to the
        // same searchParams object.
        return hzSearchLanguageHelper.displayString(BaseApplication.appContext, searchParams.getLanguageSelection())
    }

    companion object {
        @JvmStatic
        fun createFor(searchParams: SearchParams): SearchLanguageAttributeView {
            return SearchLanguageAttributeView(searchParams)
        }
    }
}
