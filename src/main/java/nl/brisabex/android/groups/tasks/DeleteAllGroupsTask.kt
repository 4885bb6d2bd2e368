/*
 * Clears every stored group through the DAO on the AsyncTask background thread, returning nothing.
 */
package nl.brisabex.android.groups.tasks

import android.os.AsyncTask
import nl.brisabex.android.datamodel.LocoGroupDAO

class DeleteAllGroupsTask (private val groupRoomDAO: LocoGroupDAO) : AsyncTask<Unit?, Unit?, Unit?>() {
    override fun doInBackground(vararg params: Unit?) {
        groupRoomDAO.deleteAllGroups()
    }
}
