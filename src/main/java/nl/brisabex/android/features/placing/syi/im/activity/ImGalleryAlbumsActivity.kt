/*
 * Wraps the shared gallery album picker with two ways out. The camera button finishes with OK and
 * a GalleryResult.TakePicture serialized under "gallery_result" in a Bundle. The Skip menu item
 * starts the placing flow, records a skip event and then calls closeSelf.
 */
package nl.brisabex.android.features.placing.syi.im.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.io.Serializable

import nl.brisabex.android.R
import com.evtetec.android.core.ui.gallery.GalleryAlbumsActivity
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi
import nl.brisabex.android.features.placing.syi.im.ImTracker

class ImGalleryAlbumsActivity : GalleryAlbumsActivity() {
    private val tracker = ImTracker()

    companion object {
        const val EXTRA_GALLERY_RESULT = "gallery_result"
    }

    /**
     * The results are Serializable so they can travel in a Bundle. Java deserialization of a
     * Kotlin object can create a new instance, so receivers should match on type with "is" rather
     * than compare references.
     */
    sealed class GalleryResult : Serializable {
        object TakePicture : GalleryResult()
        object Skip : GalleryResult()
    }

    private fun returnAsResult(result: GalleryResult) {
        val bundle = Bundle().apply {
            putSerializable(EXTRA_GALLERY_RESULT, result)
        }

        finishWithResult(Activity.RESULT_OK, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<FloatingActionButton>(R.id.cameraFab).show()
        // The button is looked up and shown before its click listener is set; a tap returns
        // TakePicture instead of opening the camera from here.
        findViewById<FloatingActionButton>(R.id.cameraFab).setOnClickListener { returnAsResult(GalleryResult.TakePicture) }

        toolbar?.setTitle(R.string.choosePicturesTitle)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.skip_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Skip starts the placing flow before this screen closes; every other item goes to the
        // base class.
        return if (item?.itemId == R.id.skip) {
            startActivity(NavigationActionsSyi.openSyi())
            tracker.trackSkipSaleability()
            closeSelf()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
