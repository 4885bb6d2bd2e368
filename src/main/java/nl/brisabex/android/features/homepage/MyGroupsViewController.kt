/*
 * Shows or hides a MyGroupsFragment inside the main view. showMyGroupsFragment inflates the view
 * stub on first use and afterwards only makes the container visible. It keeps only the current
 * user's groups and puts a fragment carrying them into the container. hideMyGroupsFragment hides
 * the container and removes the fragment it finds under the shared tag.
 */
package nl.brisabex.android.features.homepage

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.LocoGroup
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.groups.mygroups.MyGroupsFragment
import nl.brisabex.android.utils.MultiScreenHelper

class MyGroupsViewController(private val activity : FragmentActivity, private val mainView : View) {

    private fun addMyGroupsFragment(myGroups: List<LocoGroup>?) {
        // A null or empty list adds nothing, so any fragment already in the container stays.
        if (!myGroups.isNullOrEmpty()) {
            val bundle = Bundle()
            // Copied into an ArrayList so it can be stored as a Serializable.
            bundle.putSerializable("MyGroupsList", ArrayList(myGroups))
            val fragment: Fragment = MyGroupsFragment()
            fragment.arguments = bundle
            // replace swaps out whatever is in the container. The tag must match the one
            // hideMyGroupsFragment looks up.
            activity.supportFragmentManager.beginTransaction().replace(R.id.myGroupsFragment, fragment, "MyGroupsFragment").commit()
        }
    }

    fun hideMyGroupsFragment() {
        MultiScreenHelper.changeVisibility(mainView.findViewById(R.id.myGroupsFragment), View.GONE)
        val fragmentToRemove = activity.supportFragmentManager.findFragmentByTag("MyGroupsFragment")
        if (fragmentToRemove != null) {
            val removeTransaction = activity.supportFragmentManager.beginTransaction().remove(fragmentToRemove)
            removeTransaction.commit()
        }
    }

    fun showMyGroupsFragment(myGroups: List<LocoGroup>) {
        val stub = mainView.findViewById<ViewStub>(R.id.myGroupsViewStub)
        var inflatedView: View? = mainView.findViewById(R.id.myGroupsFragment)
        // The stub is found only before it is inflated, because inflating takes it out of the
        // hierarchy. Later calls take the else branch and reuse the inflated container.
        if (stub != null) {
            val inflated = stub.inflate()
            MultiScreenHelper.changeVisibility(inflated, View.VISIBLE)
            inflatedView = mainView.findViewById(R.id.myGroupsFragment)
        } else {
            MultiScreenHelper.changeVisibility(inflatedView, View.VISIBLE)
        }

        if (inflatedView != null) {
            val myProfileGroups: MutableList<LocoGroup> = ArrayList()
            for (group in myGroups) {
                // For example, with three groups of which one has the current user's id, the
                // fragment gets one group.
                if (group.userId == MpSettings.getCurrentUserId()) {
                    myProfileGroups.add(group)
                }
            }
            addMyGroupsFragment(myProfileGroups)
        }
    }
}
