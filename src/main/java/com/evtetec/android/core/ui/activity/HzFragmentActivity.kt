package com.evtetec.android.core.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.View
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.utils.updates.RecommendedUpdateDelegate
import com.evtetec.android.core.utils.updates.RequiredUpdateDelegate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.NavigationEffect
import java.lang.reflect.Field
import nl.brisabex.android.R

/**
 * Activity that sets up basic activity behaviour including the options menu and consent handling
 *
 */

@Deprecated("Not really deprecated, but this should not be used directly. MpFragmentActivity should still be used")
open class HzFragmentActivity : MpAppCompatActivity() {

    /**
     * Set this to true if you want to redirect to another activity
     */
    var isActivityRedirecting = false
    val menuController: MenuController by inject()
    private val appStartupWorker: AppStartupWorker by inject()
    private val recommendedUpdateDelegate: RecommendedUpdateDelegate by inject()
    private val requiredUpdateDelegate: RequiredUpdateDelegate by inject()

    private val consentViewModel: NavigationEffect by viewModel()

    /**
     * Return true if you want your Activity to keep its own content frame.
     *
     * @return
     */
    open fun willProvideOwnContentFrame(): Boolean {
        return false
    }

    /**
     * Show a dialog of the text of the tag
     */
    open fun showInfoDialogWithTagAsText(view: View) {
        // Only a CharSequence tag shows a dialog. Any other tag, or none, does nothing.
        if (view.tag != null && view.tag is CharSequence) {
            InfoDialogFragment.showWithMessage(view.tag.toString(), this)
        }
    }

    /**
     *
     * Get the reference to the title textView.
     * WARNING: Will only work when the root view is a widget.Toolbar!
     *
     * @param root The root of the screen
     * @return The view showing the toolbar's title
     */
    open fun getToolbarTitle(root: View): View? {
        return getToolbarItem(root, "mTitleTextView")
    }

    open fun getToolbarSubTitle(root: View): View? {
        return getToolbarItem(root, "mSubtitleTextView")
    }

    /**
     * Matching on the class name suffix covers every Toolbar class whose name ends in
     * "widget.Toolbar". Other toolbar types, including subclasses with other names, give null.
     */
    private fun getToolbarItem(root: View, item: String): View? {
        val cls: String = root.javaClass.name
        return if (cls.endsWith("widget.Toolbar")) {
            reflectiveRead(root, item)
        } else {
            null
        }
    }

    /**
     * Any failure, such as a null argument, a missing field or denied access, yields null instead
     * of throwing.
     */
    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    private fun <T> reflectiveRead(obj: Any?, field: String?): T? {
        try {
            val cls: Class<*> = obj!!.javaClass
            // getDeclaredField searches only the object's own class, not its superclasses, so a
            // subclass that doesn't declare the field gives null.
            val textField: Field = cls.getDeclaredField(field!!)
            textField.setAccessible(true)
            // The cast to T is unchecked at runtime, so a wrong type fails only where the caller
            // uses the value.
            return textField[obj] as T
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Returns the navigation drawer item matching this activity.
     *
     * @return The matching item (or null for no change).
     */
    open fun getMatchingNavigationDrawerItem(): Any? {
        return null
    }

    open fun getMenuResource(): Int {
        return R.menu.app_menu
    }

    open fun shouldShowNavigationDrawer(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appStartupWorker.doFirstAppActivityStartInitializationWork(this)
        recommendedUpdateDelegate.onActivityCreated(this)
        consentViewModel.perform(NavigationEffect.Effect.ShowActivityEffect(this))
    }

    open fun hasUpNavigation(): Boolean {
        return false
    }

    open fun hasSearchInToolbar(): Boolean {
        return true
    }

    open fun shouldUseTenantFontForToolbar(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return menuController!!.onCreateOptionsMenu(menuInflater, menu, this, getMenuResource())
    }

    override fun onDestroy() {
        super.onDestroy()
        consentViewModel.perform(NavigationEffect.Effect.ResetEffect.INSTANCE)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menuController!!.onPrepareOptionsMenu()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        requiredUpdateDelegate.onActivityResumed(this)
        // The flag is read on every resume, so set isActivityRedirecting before onResume runs.
        consentViewModel.perform(NavigationEffect.Effect.ActivityRedirectEffect(isActivityRedirecting))
    }
}
