/*
 * Forwards a click on its view to the drawer's day/night mode toggle.
 */
package nl.brisabex.android.fragment

import android.view.View

private class DayNightToggleClickListener(
    private val drawer: NavigationDrawer,
) : View.OnClickListener {
    override fun onClick(view: View) {
        drawer.toggleDayNightMode()
    }
}
