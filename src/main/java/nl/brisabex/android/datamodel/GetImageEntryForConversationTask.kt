/*
 * Loads a conversation's shared images from the data model database in the background and reports
 * them through LiveData. getSharedListForConversation first sets a loading state, starts the task
 * and returns the LiveData. onPostExecute then wraps the fetched list in an ImageEntryCache and
 * sets a success state.
 */
package nl.brisabex.android.datamodel

import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.SharedImage
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.chat.ImageEntryCache

class GetImageEntryForConversationTask(val conversationId: String): AsyncTask<Void?, Void?, List<SharedImage>>() {
    private val imageEntryCacheRes: MutableLiveData<Resource<ImageEntryCache>> = MutableLiveData()

    fun getSharedListForConversation(): LiveData<Resource<ImageEntryCache>> {
        imageEntryCacheRes.value = Resource.loading()
        // An AsyncTask can run only once, so each instance can serve only one call to this method.
        execute()
        return imageEntryCacheRes
    }

    override fun doInBackground(vararg params: Void?): List<SharedImage> {
        return MpDataModel.getInstance().dbAdapter.fetchImageEntryForConversation(conversationId)
    }

    override fun onPostExecute(sharedImageList: List<SharedImage>) {
        super.onPostExecute(sharedImageList)
        val imageEntryCache = ImageEntryCache()
        imageEntryCache.setImageEntryCache(sharedImageList)
        imageEntryCacheRes.value = Resource.success(imageEntryCache)
    }

}
