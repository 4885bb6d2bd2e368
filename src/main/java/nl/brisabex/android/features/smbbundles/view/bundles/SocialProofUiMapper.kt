/*
 * Maps a bundle resource to whether social proof is shown: true only when the config flag allows
 * it, the status is SUCCESS and the data is neither null nor empty, so a LOADING resource that
 * holds three bundles still gives false.
 */
package nl.brisabex.android.features.smbbundles.view.bundles

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.BaseUiMapper
import nl.brisabex.android.config.MonolithConfig
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleUiModel

class SocialProofUiMapper(
    private val monolithConfig: MonolithConfig
) : BaseUiMapper<Resource<List<SmbBundleUiModel>>, Boolean>() {

    override fun map(input: Resource<List<SmbBundleUiModel>>): Boolean =
        monolithConfig.canShowSmbBundlesSocialProof && input.status == ResourceStatus.SUCCESS && !input.data.isNullOrEmpty()
}
