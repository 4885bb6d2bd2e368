/*
 * Off the main thread, removes an image's database entry by id, then deletes its local file; a
 * file that does not exist is skipped.
 */
package nl.brisabex.android.datamodel

import android.os.AsyncTask
import java.io.File

class DeleteImageEntryTask(val imageId: String, private val localFilePath: String) : AsyncTask<Void, Void, Void?>() {

    override fun doInBackground(vararg params: Void?): Void? {
        MpDataModel.getInstance().dbAdapter.deleteImageEntry(this.imageId)
        val image = File(localFilePath)
        if (image.exists()) {
            image.delete()
        }
        return null
    }
}
