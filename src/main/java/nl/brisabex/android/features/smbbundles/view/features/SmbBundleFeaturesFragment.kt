/*
 * Shows a titled list of bundle features. getInstance packs the bundle type and feature list into
 * the arguments. onViewCreated reads them back, gets a SmbBundleFeaturesViewModel from the
 * fragment's store, calls viewLoaded, and then observes the title and feature list. Updates go
 * into the binding and the adapter. If either argument is missing, no view model is made and only
 * a crash-analytics breadcrumb is left.
 */
package nl.brisabex.android.features.smbbundles.view.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import nl.brisabex.android.fragment.MpFragment

import kotlin.jvm.JvmStatic

import nl.brisabex.android.R
import nl.brisabex.android.databinding.FragmentSmbBundleFeaturesBinding
import nl.brisabex.android.features.smbbundles.view.features.viewmodel.SmbBundleFeaturesViewModel
import nl.brisabex.android.features.smbbundles.view.features.viewmodel.SmbBundleFeaturesViewModelFactory
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleFeatureUiModel
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleType

class SmbBundleFeaturesFragment : MpFragment() {

    companion object {
        private const val FEATURES = "features"
        private const val BUNDLE_TYPE = "bundleType"

        /**
         * The features are copied into an ArrayList because putParcelableArrayList needs one. The
         * bundle type is stored as its type string.
         */
        @JvmStatic
        fun getInstance(
            bundleType: SmbBundleType,
            features: List<SmbBundleFeatureUiModel>
        ) = SmbBundleFeaturesFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_TYPE, bundleType.type)
                putParcelableArrayList(FEATURES, ArrayList(features))
            }
        }
    }

    /**
     * Assigned in onViewCreated; any access before that throws.
     */
    private lateinit var binding: FragmentSmbBundleFeaturesBinding
    private var viewModel: SmbBundleFeaturesViewModel? = null
    private var adapter: SmbBundleFeaturesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_smb_bundle_features, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSmbBundleFeaturesBinding.bind(view)

        with(binding.smbBundleFeaturesRecyclerView) {
            // The adapter starts empty and is also kept in the field, so the featuresList observer
            // can push data into it later.
            adapter = SmbBundleFeaturesAdapter(arrayListOf()).also { this@SmbBundleFeaturesFragment.adapter = it }
            layoutManager = LinearLayoutManager(context)
        }

        val features = arguments?.getParcelableArrayList<SmbBundleFeatureUiModel>(FEATURES)
        // valueOf matches the stored string against enum constant names and throws
        // IllegalArgumentException when none matches.
        val bundleType = arguments?.getString("bundleType")?.let { SmbBundleType.valueOf(it) }

        // Both arguments must be present. Otherwise the view model stays null and the list and
        // title stay empty.
        if (features != null && bundleType != null) {
            // The view model is scoped to this fragment's viewModelStore, but viewLoaded runs
            // again each time the view is created.
            viewModel = ViewModelProvider(
                viewModelStore,
                SmbBundleFeaturesViewModelFactory()
            ).get(SmbBundleFeaturesViewModel::class.java).also { viewModel ->
                viewModel.viewLoaded(bundleType, features)

                with(viewModel) {
                    // The observers are tied to viewLifecycleOwner, so they stop when the view is
                    // destroyed and are added again with the next view.
                    titleText.observe(viewLifecycleOwner) {
                        binding.smbBundleFeaturesTitle.text = it
                    }

                    featuresList.observe(viewLifecycleOwner) {
                        adapter?.updateData(it)
                    }
                }
            }
        } else {
            MpCrashAnalytics.leaveBreadcrumb("SmbBundleFeaturesFragment started without proper arguments")
        }
    }
}
