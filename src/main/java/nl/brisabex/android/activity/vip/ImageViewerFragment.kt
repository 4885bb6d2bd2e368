/*
 * Shows one image whose URL and transition flag come from the Bundle built by getArguments and
 * attached by newInstance. onCreate reads both values, onCreateView inflates the binding, and
 * onViewCreated asks the application's image manager to load the URL into photoView. When the
 * fragment is the shared element transition target, the load passes a Callback so that the hosting
 * activity's postponed enter transition starts once loading ends, whether it succeeded or failed.
 * Otherwise the image loads with no callback.
 */
package nl.brisabex.android.activity.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import nl.brisabex.android.databinding.ImageViewerItemBinding
import unnamed.Callback
import nl.brisabex.android.MpApplication
import androidx.core.app.ActivityCompat as PermissionRequests
import unnamed.ResourceIds8.DrawableResources
import com.evtetec.android.core.ui.view.viewLifecycleBinding

/**
 * Fragment that shows a single image.
 */
class ImageViewerFragment : Fragment() {

    /**
     * Image-Url to load
     */
    private var imageUrl: String? = null

    /**
     * Indicates whether this fragment is the target of the transition
     */
    private var isTransitionTarget: Boolean = false

    private var binding by viewLifecycleBinding<ImageViewerItemBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without a Bundle, so newInstance
        // must receive one; a missing URL key leaves imageUrl null.
        imageUrl = requireArguments().getString(URL)
        // A missing key reads as false, so the image then loads directly and this fragment never
        // starts the postponed transition.
        isTransitionTarget = requireArguments().getBoolean(TRANSITION_TARGET)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ImageViewerItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // With no application instance nothing is loaded, and a postponed enter transition is
            // not started from here.
            MpApplication.getInstance()?.let { application ->
                // Not the target of the shared element transition, so the image is loaded directly
                if (!isTransitionTarget) {
                    application.getImageManager().loadBitmapInBackgroundWithoutFit(
                        imageUrl,
                        binding.photoView,
                        DrawableResources.imageloading_onblack,
                    )
                } else {
                    // The postponed enter transition is started in onSuccess as well as onError
                    application.getImageManager().loadBitmapInBackground(
                        imageUrl,
                        binding.photoView,
                        DrawableResources.imageloading_onblack,
                        object : Callback {
                            override fun onSuccess() {
                                // Loading finishes asynchronously, possibly after the fragment has
                                // detached; requireActivity would throw then, so starting the
                                // transition is skipped.
                                if (activity != null) {
                                    PermissionRequests.startPostponedEnterTransition(requireActivity())
                                }
                            }

                            override fun onError() {
                                if (activity != null) {
                                    PermissionRequests.startPostponedEnterTransition(requireActivity())
                                }
                            }
                        },
                        false,
                        false,
                    )
                }
            }
        } catch (ignore: Exception) {
        }
    }

    companion object {
        private const val URL = "url"
        private const val TRANSITION_TARGET = "transitionTarget"

        @JvmStatic
        fun newInstance(args: Bundle?): ImageViewerFragment {
            // Pass the Bundle from getArguments; a null Bundle makes onCreate fail in
            // requireArguments.
            return ImageViewerFragment().apply { arguments = args }
        }

        @JvmStatic
        fun getArguments(url: String?, isTransitionTarget: Boolean): Bundle {
            // These keys match the ones read back in onCreate.
            return Bundle().apply {
                putString(URL, url)
                putBoolean(TRANSITION_TARGET, isTransitionTarget)
            }
        }
    }
}
