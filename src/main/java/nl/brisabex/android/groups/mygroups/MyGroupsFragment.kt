/*
 * Shows the user's groups as a horizontal strip. The caller must put an ArrayList of LocoGroup
 * under MY_GROUPS_LIST in the arguments, and once the view is created the fragment reads that list
 * and wires the RecyclerView and adapter from it.
 */
package nl.brisabex.android.groups.mygroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.LocoGroup

class MyGroupsFragment : Fragment() {
    companion object {
        const val TAG = "MyGroupsFragment"
        const val MY_GROUPS_LIST = "MyGroupsList"
    }

    private fun setAdapter(myGroups: List<LocoGroup>) {
        // view!! throws if no view exists yet, which is why this runs from onViewCreated; each
        // line looks up the same RecyclerView again.
        view!!.findViewById<RecyclerView>(R.id.myGroupsRecyclerView).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.myGroupsRecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(R.id.myGroupsRecyclerView).adapter = MyGroupsAdapter(myGroups, MpApplication.getInstance().imageManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.my_groups_list, container, false)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle throws at the !!, and a missing key yields null, so the cast
        // throws.
        val myGroups = arguments!!.getSerializable(MY_GROUPS_LIST) as ArrayList<LocoGroup>
        setAdapter(myGroups)
    }
}
