/*
 * Replaces the stored groups with the given list for the current user, on the AsyncTask background
 * thread.
 */
package nl.brisabex.android.groups.tasks

import android.os.AsyncTask
import nl.brisabex.android.datamodel.LocoGroup
import nl.brisabex.android.datamodel.LocoGroupDAO
import nl.brisabex.android.datamodel.MpSettings

class InsertAllGroupsTask(private val groupRoomDAO: LocoGroupDAO, private val groups: List<LocoGroup>?) : AsyncTask<Unit, Unit, Unit>() {
    override fun doInBackground(vararg params: Unit?) {
        //Reset the groups associated with old user and insert groups for the current user
        groupRoomDAO.deleteAllGroups()
        val currentUserId = MpSettings.getCurrentUserId()
        // The delete has already run, so with a blank user id or a null list the table stays
        // empty.
        if (!currentUserId.isNullOrBlank() && groups != null) {
            // Invalid groups are dropped and each kept one is copied with the current userId, so 3
            // groups with 1 invalid store 2.
            groupRoomDAO.insertAllGroups(groups.filter { it.isValid() }.map { it.copy(userId = currentUserId) })
        }
    }
}
