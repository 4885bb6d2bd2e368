package nl.brisabex.android.intentservice

import android.content.Intent
import androidx.core.app.MpBaseJobService
import nl.brisabex.android.capi.CapiEndPoint
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.utils.CategoryCache
import org.koin.android.ext.android.inject

/**
 * Downloads the category tree. The result reaches [CategoryCache] as a sticky CategoriesReceivedEvent;
 * the stored etag is sent only while the cache holds a loaded tree, so an empty cache always gets
 * the full tree.
 */
class CategoriesJobIntentService : MpBaseJobService() {

    private val capiEndPoint: CapiEndPoint by inject()
    private val categoryCache: CategoryCache by inject()

    override fun onHandleWork(intent: Intent) {
        val etag = if (categoryCache.isLoaded) MpSettings.getCategoryCacheEtag() else null
        capiEndPoint.getCategories(etag, true)
    }
}
