/*
 * Shows one image from a URL in a photo view. getArguments builds the bundle with the URL and a
 * transition flag, newInstance attaches it, and onCreate reads both values back. onViewCreated
 * asks the application's image manager to load the image. For a transition target, it starts the
 * activity's postponed enter transition once loading succeeds or fails.
 */
package nl.brisabex.android.activity.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.core.utils.images.Callback
import nl.brisabex.android.MpApplication
import nl.brisabex.android.databinding.ImageViewerItemBinding

class SingleImageFragment : Fragment() {
    companion object {
        private const val URL = "url"
        private const val TRANSITION_TARGET = "transitionTarget"

        /**
         * These keys must match the ones onCreate reads, and a null url is stored as is.
         */
        @JvmStatic
        fun getArguments(
            url: String?,
            isTransitionTarget: Boolean,
        ): Bundle {
            val b = Bundle()
            b.putString(URL, url)
            b.putBoolean(TRANSITION_TARGET, isTransitionTarget)
            return b
        }

        @JvmStatic
        fun newInstance(bundle: Bundle?): SingleImageFragment {
            // The bundle is attached as given, and onCreate calls requireArguments, so a null
            // bundle makes the fragment throw there.
            val fragment = SingleImageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is assigned in onCreateView, which runs before onViewCreated reads photoView.
     */
    private var binding: ImageViewerItemBinding by viewLifecycleBinding()
    private var imageUrl: String? = null
    private var isTransitionTarget = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageUrl = requireArguments().getString(URL)
        // A missing flag reads as false, which selects the plain load path.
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

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val mpApplication = MpApplication.getInstance()
            // Without the flag, the image loads with no callback because no transition waits on
            // it.
            if (!isTransitionTarget) {
                mpApplication.imageManager.
                loadBitmapInBackgroundWithoutFit(imageUrl, binding.photoView, R.drawable.imageloading_onblack)
            } else {
                mpApplication.imageManager.loadBitmapInBackground(
                    imageUrl,
                    binding.photoView,
                    R.drawable.imageloading_onblack,
                    object : Callback {
                        // The callback can arrive after the fragment has left its activity, and
                        // the null check keeps requireActivity from throwing in that case.
                        override fun onError() {
                            // Start the postponed enter transition even if loading fails
                            if (activity != null) {
                                ActivityCompat.startPostponedEnterTransition(requireActivity())
                            }
                        }

                        override fun onSuccess() {
                            if (activity != null) {
                                ActivityCompat.startPostponedEnterTransition(requireActivity())
                            }
                        }
                    },
                    false,
                    false,
                )
            }
        } catch (npe: Exception) {
            // Failures while loading the image are ignored
        }
    }
}
