/*
 * Inserts a shared image record into the data model's database off the main thread and returns the
 * Long that insertImageEntry gives back.
 */
package nl.brisabex.android.datamodel

import android.os.AsyncTask
import com.evtetec.android.core.datamodel.SharedImage

class AddImageEntryInDbTask(val sharedImage: SharedImage) : AsyncTask<Void?, Void?, Long>() {

    override fun doInBackground(vararg params: Void?): Long {
        return MpDataModel.getInstance().dbAdapter.insertImageEntry(sharedImage)
    }
}
