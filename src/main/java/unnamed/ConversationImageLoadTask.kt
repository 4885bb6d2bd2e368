/*
 * Loads a conversation's shared images from the database on a background thread and publishes them
 * through LiveData. getSharedListForConversation sets a loading Resource, starts the task and
 * returns the LiveData. onPostExecute then wraps the list in an ImageEntryCache and sets a success
 * Resource.
 */
package unnamed

import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.SharedImage

class ConversationImageLoadTask(val conversationId: String) : AsyncTask<Void?, Void?, MutableList<SharedImage>>() {
    private val imageEntryCacheRes = MutableLiveData<Resource<ImageEntryCache>>()

    override fun doInBackground(vararg params: Void?): MutableList<SharedImage> {
        return PersistenceAccessor.dbAdapter.fetchImageEntryForConversation(conversationId)
    }

    override fun onPostExecute(sharedImageList: MutableList<SharedImage>) {
        super.onPostExecute(sharedImageList)
        val cache = ImageEntryCache()
        cache.imageEntryCache = sharedImageList
        // onPostExecute runs on the main thread, so value can be set directly.
        imageEntryCacheRes.value = Resource.success(cache)
    }

    fun getSharedListForConversation(): LiveData<Resource<ImageEntryCache>> {
        imageEntryCacheRes.value = Resource.loading()
        // An AsyncTask executes only once, so a second call on the same instance throws
        // IllegalStateException.
        execute()
        return imageEntryCacheRes
    }
}
