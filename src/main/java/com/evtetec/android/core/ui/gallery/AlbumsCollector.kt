/*
 * Renders each emitted album list into the activity's albums view by building a new adapter over
 * the list and a click listener that opens the multiselect gallery for the tapped album. That
 * gallery is started for a result, which GalleryAlbumsActivity.onActivityResult checks.
 */
package com.evtetec.android.core.ui.gallery

import android.widget.AdapterView
import com.evtetec.android.core.datamodel.BucketInfo
import kotlinx.coroutines.flow.FlowCollector
import com.evtetec.android.core.datamodel.MpRequestCode
import com.evtetec.android.core.ui.gallery.GalleryAlbumsAdapter
import com.evtetec.android.core.navigation.feature.gallery.NavigationActionsGallery.openMultiselectGallery

internal class AlbumsCollector(
    private val activity: GalleryAlbumsActivity,
) : FlowCollector<List<BucketInfo>> {
    override suspend fun emit(value: List<BucketInfo>) {
        with(activity.binding.albums) {
            // The listener captures this emission's list, so an index refers to the list the
            // adapter was built from. A later emission replaces both the adapter and the listener
            // together.
            val listener = AdapterView.OnItemClickListener { _, _, index, _ ->
                if (index >= value.size) return@OnItemClickListener
                // If the extras are absent, the limit is 24 and auto_finish is false. The request
                // code must match the check in onActivityResult.
                activity.startActivityForResult(
                    openMultiselectGallery(
                        value[index].id,
                        activity.intent.getIntExtra("selection_limit", 24),
                        activity.intent.getBooleanExtra("auto_finish", false),
                    ),
                    MpRequestCode.SELECT_PICTURES_FROM_GALLERY,
                )
            }
            adapter = GalleryAlbumsAdapter(
                activity,
                value,
                activity.imageManager,
            )
            this.onItemClickListener = listener
        }
    }
}
