/*
 * Shows a group's items in a staggered grid and keeps a shared progress bar in step with loading,
 * joining and membership state. It reads the GroupViewModel owned by the host activity, so it sees
 * the same header, membership and item data that the activity renders. Items reach the adapter
 * only when the group's member flag is true and the item data holds data. Two observers call
 * updateAdapter: one when items load while membership is already true, and one when membership
 * turns true after items have loaded. A load error while logged in closes the host if no data
 * exists, or shows a snackbar otherwise.
 */
package nl.brisabex.android.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.JvmStatic
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.MpDataModel
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus
import com.evtetec.android.core.ui.view.ButteryProgressBar

class GroupDataFragment : Fragment() {

    /**
     * Scoped to the activity, so it returns the activity's existing instance; the factory with the
     * argument id, or "" if missing, only matters if none exists yet. Touching this before the
     * fragment is attached throws NullPointerException.
     */
    private val viewModel: GroupViewModel by lazy {
        val groupId = arguments?.getString(PARAM_GROUP_ID) ?: ""
        val factory = GroupViewModelFactory(groupId)
        activity?.let { ViewModelProviders.of(it, factory).get(GroupViewModel::class.java) }
            ?: throw NullPointerException()
    }

    /**
     * Created on first use in onViewCreated; the host must be an MpFragmentActivity or the cast
     * throws.
     */
    private val adapter: GroupItemAdapter by lazy {
        (activity as MpFragmentActivity).let { GroupItemAdapter(activity = it, viewModel = viewModel) }
    }

    /**
     * The column count comes from a resource, so it can differ per screen configuration.
     */
    private fun getStaggeredLayoutManager(): StaggeredGridLayoutManager {
        return StaggeredGridLayoutManager(
            resources.getInteger(R.integer.staggered_column_count),
            StaggeredGridLayoutManager.VERTICAL
        )
    }

    private fun showSomethingWentWrong() {
        Snackbar.make(
            requireView().findViewById<RecyclerView>(R.id.groupItemsRecyclerView),
            getString(R.string.somethingWentWrong),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Pushes the latest items and total into the adapter; if there is no current value or it
     * carries no data, the adapter keeps what it had.
     */
    private fun updateAdapter() {
        viewModel.groupItemsForAllPages.value?.let {
            it.data?.let { groupItemViewState ->
                adapter.updateItems(
                    GroupItemAdapter.GroupItemAdapterModel(
                        groupItemViewState.items,
                        groupItemViewState.totalItems
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.group_data_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.groupItemsRecyclerView).layoutManager =
            getStaggeredLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.groupItemsRecyclerView).adapter = adapter

        // Every status sets the shared progress bar, which the header, join and membership
        // observers also toggle, so whichever emits last decides its visibility.
        viewModel.groupItemsForAllPages.observe(this,
            object : Observer<Resource<GroupViewModel.GroupItemsViewState>?> {
                override fun onChanged(t: Resource<GroupViewModel.GroupItemsViewState>?) {
                    t?.let {
                        when (t.status) {
                            ResourceStatus.LOADING -> {
                                requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility =
                                    View.VISIBLE
                            }
                            ResourceStatus.ERROR -> {
                                requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility =
                                    View.GONE
                                // Logged-out users get no feedback here. With nothing loaded at
                                // all the host activity is closed; with earlier data present the
                                // list stays and a short snackbar is shown.
                                if (MpDataModel.isUserLoggedIn()) {
                                    if (t.data == null) {
                                        activity?.finish()
                                    } else {
                                        showSomethingWentWrong()
                                    }
                                }
                            }
                            ResourceStatus.SUCCESS -> {
                                requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility =
                                    View.GONE
                                // Items are withheld from non-members; if membership is still
                                // unknown, the isGroupMember observer performs this update once it
                                // becomes true.
                                if (viewModel.isGroupMember.value == true) {
                                    updateAdapter()
                                }
                            }
                        }
                    }
                }

            }
        )

        viewModel.groupHeader.observe(this, object : Observer<GroupViewModel.GroupHeaderViewState?> {
            override fun onChanged(t: GroupViewModel.GroupHeaderViewState?) {
                // Only a missing header with an empty list shows the bar; a non-null header is
                // handled by the activity and leaves the bar untouched here.
                t ?: run {
                    if (adapter.getItemCount() == 0) requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility =
                        View.VISIBLE
                }
            }
        })

        // The join outcome only affects the progress bar; membership changes arrive through
        // isGroupMember.
        viewModel.isGroupJoined.observe(this, object : Observer<Resource<String>?> {
            override fun onChanged(t: Resource<String>?) {
                t?.let {
                    when (it.status) {
                        ResourceStatus.ERROR -> {
                            requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility =
                                View.GONE
                        }
                        ResourceStatus.LOADING -> {
                            requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility =
                                View.VISIBLE
                        }
                        ResourceStatus.SUCCESS -> {
                            requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility =
                                View.GONE
                        }
                    }
                }
            }

        })

        viewModel.isGroupMember.observe(this, object : Observer<Boolean?> {
            override fun onChanged(isMember: Boolean?) {
                // Null means membership is still unknown, so the bar stays up; true also loads
                // whatever items are already held.
                when {
                    isMember == null -> requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility =
                        View.VISIBLE
                    isMember == true -> {
                        requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility =
                            View.GONE
                        updateAdapter()
                    }
                    isMember == false -> requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                }
            }
        })
    }

    companion object {
        const val PARAM_GROUP_ID = "groupId"
        const val PARAM_GROUP_NAME = "groupName"

        @JvmStatic
        fun createWith(bundle: Bundle): GroupDataFragment {
            val fragment = GroupDataFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The bundle carries only the group id; the name key is read by the activity from its
         * intent.
         */
        @JvmStatic
        fun getArguments(groupId: String): Bundle {
            val bundle = Bundle()
            bundle.putString(PARAM_GROUP_ID, groupId)
            return bundle
        }
    }
}
