/*
 * A fragment shows the features of one bundle type. getInstance puts the type and feature list
 * into the arguments. onViewCreated sets up an empty list adapter, reads the arguments back and
 * passes them to a view model, whose title and feature LiveData then update the title view and the
 * adapter. If either argument is missing, no view model is created and a crash-analytics
 * breadcrumb is left instead.
 */
package com.evtetec.android.feature.smbbundles.view.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.feature.smbbundles.view.model.SmbBundleFeatureUiModel
import com.evtetec.android.feature.smbbundles.view.model.SmbBundleType
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.Resources2
import unnamed.SmbBundleFeatureAdapter
import nl.brisabex.android.databinding.FragmentSmbBundleFeaturesBinding as SmbBundleFeaturesFragmentBinding
import nl.brisabex.android.features.smbbundles.view.features.viewmodel.SmbBundleFeaturesViewModel
import nl.brisabex.android.features.smbbundles.view.features.viewmodel.SmbBundleFeaturesViewModelFactory

class SmbBundleFeaturesFragment : BaseFragment() {

    /**
     * Created empty in onViewCreated and filled later by the featuresList observer.
     */
    private var adapter: SmbBundleFeatureAdapter? = null
    private lateinit var binding: SmbBundleFeaturesFragmentBinding
    private var viewModel: SmbBundleFeaturesViewModel? = null

    companion object {
        private const val BUNDLE_TYPE = "bundleType"
        private const val FEATURES = "features"

        @JvmStatic
        fun getInstance(
            bundleType: SmbBundleType,
            features: List<SmbBundleFeatureUiModel>
        ): SmbBundleFeaturesFragment {
            val fragment = SmbBundleFeaturesFragment()
            val bundle = Bundle()
            // The type string is later turned back with SmbBundleType.valueOf, so it must equal an
            // enum constant's name, or valueOf throws IllegalArgumentException.
            bundle.putString(BUNDLE_TYPE, bundleType.type)
            // The list is copied into an ArrayList because putParcelableArrayList accepts only
            // that type.
            bundle.putParcelableArrayList(FEATURES, ArrayList(features))
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(Resources2.layout.fragment_smb_bundle_features, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = SmbBundleFeaturesFragmentBinding.bind(view)
        this.binding = binding

        binding.smbBundleFeaturesRecyclerView.also { bundleFeaturesRecyclerView ->
            adapter = SmbBundleFeatureAdapter(arrayListOf()).apply { bundleFeaturesRecyclerView.adapter = this }
            bundleFeaturesRecyclerView.layoutManager = LinearLayoutManager(bundleFeaturesRecyclerView.context)
        }

        val features = (arguments?.getParcelableArrayList<SmbBundleFeatureUiModel>(FEATURES))
        val bundleType = (arguments?.getString(BUNDLE_TYPE))?.let { SmbBundleType.valueOf(it) }

        features?.let { args ->
            bundleType?.let { bundle ->

                viewModel = ViewModelProvider(viewModelStore, SmbBundleFeaturesViewModelFactory())
                    .get(SmbBundleFeaturesViewModel::class.java).also { viewModel = it }.apply {
                        viewLoaded(bundle, args)

                        // Observing with viewLifecycleOwner ends updates when the view is
                        // destroyed, so the binding from an old view is not written to.
                        titleText.observe(viewLifecycleOwner, { text -> binding.smbBundleFeaturesTitle.text = text })

                        featuresList.observe(viewLifecycleOwner, { list ->
                            adapter?.updateData(list)
                        })
                    }
            }
                ?: MpCrashAnalytics.leaveBreadcrumb("SmbBundleFeaturesFragment started without proper arguments")
        }
            ?: MpCrashAnalytics.leaveBreadcrumb("SmbBundleFeaturesFragment started without proper arguments")
    }
}
