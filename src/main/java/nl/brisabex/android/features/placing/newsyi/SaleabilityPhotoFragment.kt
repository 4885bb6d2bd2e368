/*
 * Single-photo step that hands one picture back to the calling activity. A PhotoEditingView
 * limited to one picture handles picking, and activity results pass to it. PicturesProcessedEvent
 * arrives through EventBus while the view exists. When the selection changes without errors, the
 * activity finishes with RESULT_OK and extras built from the first picture. The skip button
 * finishes it with RESULT_FIRST_USER instead.
 */
package nl.brisabex.android.features.placing.newsyi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import de.greenrobot.event.EventBus

import nl.brisabex.android.R
import nl.brisabex.android.event.PicturesProcessedEvent
import nl.brisabex.android.features.placing.syi.syi.PhotoEditingListener
import nl.brisabex.android.features.placing.syi.syi.PhotoEditingView
import com.evtetec.android.core.tracking.analytics.GAEventCategory

class SaleabilityPhotoFragment : Fragment(), PhotoEditingListener {
    private lateinit var photoEditingView: PhotoEditingView
    private lateinit var skipThisStepView: View

    /**
     * Only RESULT_OK results reach the photo view. Any other result code goes to the default
     * handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            photoEditingView.handleActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View ? {
        val root = inflater.inflate(R.layout.saleability_photo_fragment, container, false)
        // The photo view is created here, so onActivityResult and the event handler need the view
        // to exist first.
        photoEditingView = ImPhotoEditingView(root.findViewById(R.id.photoEditing), this@SaleabilityPhotoFragment)
        skipThisStepView = root.findViewById(R.id.skip)
        skipThisStepView.setOnClickListener { _ ->
            activity?.setResult(Activity.RESULT_FIRST_USER)
            activity?.finish()
        }
        // Registration here pairs with unregister in onDestroyView, so no events arrive once the
        // view is gone.
        EventBus.getDefault().register(this)
        return root
    }


    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun onEventMainThread(processedEvent: PicturesProcessedEvent) {
        photoEditingView.processingFinished(processedEvent)
        // Drops the stored sticky copy once it has been handled.
        EventBus.getDefault().removeStickyEvent(PicturesProcessedEvent::class.java)
    }

    override fun onPhotoSelectionChanged(withErrors: Boolean) {
        // On errors, the screen stays open and no result is set.
        if(withErrors) {
            return
        }

        photoEditingView.currentPictures.firstOrNull()
                .let { imageData ->

                    val hez = Intent()
                            .putExtra("processed_file_name", imageData ?.uri)
                            .putExtra("is_from_gallery", imageData ?.originalPath?.startsWith("content"))

                    activity?.setResult(Activity.RESULT_OK, hez)
                    activity?.finish()
                }
    }

    /**
     * Passes 1 to PhotoEditingView and hides the drag layer and the remaining-photos text.
     */
    private class ImPhotoEditingView(photoView: View, parentFragment: Fragment) : PhotoEditingView(photoView, 1, parentFragment, GAEventCategory.IM) {
        init {
            dragLayer.visibility = View.GONE
            photosRemainingText.visibility = View.GONE
        }

        override fun shouldAutoFinish(): Boolean = true
    }
}
