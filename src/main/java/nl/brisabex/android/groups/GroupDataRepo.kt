/*
 * Keeps the user's loco groups in a local Room table that mirrors the server, reached through one
 * process-wide instance built from the merged API and the app database. getGroups and joinGroup
 * hand their load, fetch and save steps to NetworkBoundDbResource and return its LiveData, while
 * refreshGroups and deleteAllGroups write through background tasks. Every group saved from a
 * server list first passes getValidGroups, so stored rows are valid and stamped with the current
 * user id. Paged group content is passed straight from the API, 40 items per request, without
 * touching the database.
 */
package nl.brisabex.android.groups

import androidx.lifecycle.LiveData
import nl.brisabex.android.MpApplication
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.datamodel.AppDatabase
import nl.brisabex.android.datamodel.LocoGroup
import nl.brisabex.android.datamodel.LocoGroupDAO
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.groups.model.GroupDataResponse
import nl.brisabex.android.groups.tasks.DeleteAllGroupsTask
import nl.brisabex.android.groups.tasks.InsertAllGroupsTask
import nl.brisabex.android.mpapi.ApiResponseCallback
import nl.brisabex.android.mpapi.NetworkBoundDbResource
import nl.brisabex.android.mpapi.Resource

class GroupDataRepo(
    private val mergedApi: MergedApi,
    private val groupRoomDAO: LocoGroupDAO
) {
    /**
     * Falls back to an empty string when no user id is set, so rows saved before login carry that
     * value.
     */
    fun getUserId(): String {
        return MpSettings.getCurrentUserId() ?: ""
    }

    /**
     * A null list gives null, which callers use to skip the insert, and every remaining group is
     * copied with the current user id stamped on it.
     */
    private fun getValidGroups(items: List<LocoGroup>?): List<LocoGroup>? {
        return items?.filter { it.isValid() }
            ?.map { it.copy(userId = getUserId()) }
    }

    fun deleteAllGroups() {
        DeleteAllGroupsTask(groupRoomDAO).execute()
    }

    /**
     * Calls back with no return value, so callers cannot tell when the insert task has run.
     */
    fun refreshGroups() {
        mergedApi.refreshGroups(object : ApiResponseCallback<List<LocoGroup>> {
            override fun onLoaded(response: List<LocoGroup>) {
                // The response gets the same validity filter and user id that getGroups applies.
                getValidGroups(response)?.let { InsertAllGroupsTask(groupRoomDAO, it).execute() }
            }

            // Adds nothing to the interface's default error handling, so a failed refresh leaves
            // the table as it was.
            override fun onError(errorMessage: String?) {
                super.onError(errorMessage)
            }
        })
    }

    fun getGroups(): LiveData<Resource<List<LocoGroup>>> {
        return object : NetworkBoundDbResource<List<LocoGroup>, List<LocoGroup>>() {
            override fun saveCallResult(item: List<LocoGroup>?) {
                // The table is cleared before the insert, so a null server list leaves no groups
                // stored.
                groupRoomDAO.deleteAllGroups()
                getValidGroups(item)?.let { groupRoomDAO.insertAllGroups(it) }
            }

            override fun shouldFetch(data: List<LocoGroup>?): Boolean {
                // Answers true for every cached value, so the network list is requested on each
                // call.
                return true //always refresh
            }

            override fun createCall(): LiveData<Resource<List<LocoGroup>>> {
                return mergedApi.getMyGroups()
            }

            override fun loadFromDb(): LiveData<List<LocoGroup>> {
                return groupRoomDAO.getMyGroups()
            }
        }.asLiveData
    }

    fun joinGroup(groupId:String, force: Boolean): LiveData<Resource<String>> {
        return object : NetworkBoundDbResource<String, Unit>() {
            /**
             * The Unit reply carries no data, so only the group id and the current user id are
             * stored.
             */
            override fun saveCallResult(item: Unit?) {
                groupRoomDAO.insertGroup(LocoGroup(groupId, userId = getUserId()))
            }

            override fun shouldFetch(data: String?): Boolean {
                // The caller's force flag alone decides whether the join request is sent.
                return force
            }

            override fun createCall(): LiveData<Resource<Unit>> {
                return mergedApi.joinGroup(groupId)
            }

            override fun loadFromDb(): LiveData<String> {
                return groupRoomDAO.getGroupId(groupId)
            }
        }.asLiveData
    }

    /**
     * With LIMIT 40, offset 0 asks for the first page and offset 40 for the next one.
     */
    fun getGroupData(groupId: String, offset: Int) : LiveData<Resource<GroupDataResponse>> {
        return mergedApi.getGroupData(groupId, offset, LIMIT)
    }

    companion object {
        private const val LIMIT = 40

        /**
         * Volatile makes a written instance visible to other threads before they take the lock.
         */
        @Volatile
        private var INSTANCE: GroupDataRepo? = null
        @JvmStatic
        val instance: GroupDataRepo
            get() {
                if (INSTANCE == null) {
                    synchronized(this) {
                        // The second check inside the lock stops two threads that both saw null
                        // from building two repositories.
                        if (INSTANCE == null) {
                            INSTANCE = GroupDataRepo(
                                ApiProvider.getInstance().mergedApi,
                                AppDatabase.getAppDatabase(MpApplication.getAppContext()).locoGroupDAO()
                            )
                        }
                    }
                }
                // The block above always assigns INSTANCE before this point, so the non-null
                // assertion cannot fail.
                return INSTANCE!!
            }
    }
}
