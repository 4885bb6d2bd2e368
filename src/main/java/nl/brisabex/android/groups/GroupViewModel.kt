/*
 * Drives a group screen from LiveData. Setting a page offset starts a repository fetch, whose
 * result is mapped into a header view state, an initial membership flag and an item list that
 * grows across pages. Asking to join feeds a second repository call, and a mediator merges both
 * sources into one membership value. Construction loads offset 0 and gives the join trigger a
 * first value of false.
 */
package nl.brisabex.android.groups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.evtetec.android.core.datamodel.FeedItem
import nl.brisabex.android.groups.model.GroupDataResponse
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus

class GroupViewModel (
        private val groupDataRepo: GroupDataRepo,
        private val groupId: String) : ViewModel() {

    /**
     * Current page offset. Each value set here starts a fetch through switchMap, and 0 means a
     * fresh first page.
     */
    private val loadGroupAdOffset = MutableLiveData<Int>()
    /**
     * Items gathered across successful page loads. The list is cleared when offset 0 is mapped and
     * appended to on each success.
     */
    private val feedItems = ArrayList<FeedItem>()

    private val groupResponseForPage : LiveData<Resource<GroupDataResponse>> =
            loadGroupAdOffset.switchMap { offset ->
                offset?.let {
                    // A null offset yields an absent source instead of a fetch.
                    groupDataRepo.getGroupData(groupId, it)
                } ?: AbsentLiveData.create()
            }

    val groupHeader = groupResponseForPage.map {
        getGroupHeaderViewState(it)
    }

    private val isGroupMemberInitially = groupResponseForPage.map {
        isGroupMember(it)
    }

    private val forceJoinGroup = MutableLiveData<Boolean>()
    /**
     * Each value set on forceJoinGroup, including the initial false, is passed on to the
     * repository join call.
     */
    val isGroupJoined = forceJoinGroup.switchMap {
        it?.let {
            groupDataRepo.joinGroup(groupId, it)
        } ?: AbsentLiveData.create()
    }

    /**
     * Both sources recompute from the current values through isMemberOfGroup, so a change in
     * either one updates membership.
     */
    private val _isGroupMember = MediatorLiveData<Boolean>().apply {
        addSource(isGroupMemberInitially) {
            value = isMemberOfGroup()
        }
        addSource(isGroupJoined) {
            value = isMemberOfGroup()
        }
    }

    val isGroupMember : LiveData<Boolean> = _isGroupMember
    
    val groupItemsForAllPages: LiveData<Resource<GroupItemsViewState>?> =
            groupResponseForPage.map { response ->
                getGroupItems(response)
            }

    internal fun isMemberOfGroup() : Boolean? {
        // Until a successful response gives an initial flag, membership stays unknown (null), even
        // after joining. Once it is known, non-blank join data makes the result true: an initial
        // false with a join result of "x" gives true.
        val groupMemberInitial = isGroupMemberInitially.value ?: return null
        val isJoined = isGroupJoined.value?.data?.isNotBlank() ?: false

        return groupMemberInitial || isJoined
    }

    init {
        refresh()
        // Gives the join trigger a first value, so the join source is created before any user
        // action.
        forceJoinGroup.value = false
    }

    class GroupItemsViewState(val items: List<FeedItem>, val totalItems: Int)

    class GroupHeaderViewState(
            val title: String? = "",
            val subtitle: String? = "",
            val totalMembers: Int = 0,
            val totalItems: Int = 0,
            val avatarUrl: String? = null)

    private fun getGroupHeaderViewState(response: Resource<GroupDataResponse>?) : GroupHeaderViewState? {
        /**
         * Loading, error and data-less responses give no header.
         */
        if (response?.status != ResourceStatus.SUCCESS) return null
        return response.data?.let {
            GroupHeaderViewState(it.title, it.subtitle, it.totalMembers, it.totalItems, it.avatar)
        }
    }

    private fun isGroupMember(response: Resource<GroupDataResponse>?) : Boolean? {
        if (response?.status != ResourceStatus.SUCCESS) return null
        // A success without data counts as not a member.
        return response.data?.isMember ?: false
    }

    private fun getGroupItems(response: Resource<GroupDataResponse>?) : Resource<GroupItemsViewState>? {
        if (response == null) return null

        // Offset 0 starts over, so earlier pages are dropped before this response is added.
        if (loadGroupAdOffset.value != null && loadGroupAdOffset.value == 0) {
            feedItems.clear()
        }

        // Later pages keep showing the items loaded so far while loading or on error
        val groupItems = if (loadGroupAdOffset.value == 0)
            null
        else groupItemsForAllPages.value?.data

        return when (response.status) {
            ResourceStatus.ERROR -> Resource.error(data = groupItems)
            ResourceStatus.LOADING -> Resource.loading(groupItems)
            ResourceStatus.SUCCESS -> {

                // A success without a body keeps the earlier items, which are null on offset 0.
                val data = response.data ?: return Resource.success(groupItems)

                val listings = data.listings ?: ArrayList()

                feedItems.addAll(listings)

                // totalItems comes from the latest page. For example, after offsets 0 and 20 each
                // return 20 listings, the state holds 40 items plus the server's total.
                Resource.success(GroupItemsViewState(feedItems, data.totalItems))
            }
        }
    }

    fun joinGroup() {
        forceJoinGroup.value = true
    }

    fun loadItems(offset: Int) {
        val current = loadGroupAdOffset.value

        // Asking again for the current offset is ignored unless its last load failed, so it is
        // not fetched twice. refresh() bypasses this check and always reloads offset 0.
        if (current == null || offset != current ||
                groupResponseForPage.value?.status == ResourceStatus.ERROR)
            loadGroupAdOffset.value = offset
    }

    fun refresh() {
        // Setting 0 again still refetches the first page and clears the accumulated items.
        loadGroupAdOffset.value = 0
    }
}
