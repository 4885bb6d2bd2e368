/*
 * Fetches items related to the loaded item by following LoadItemUseCase.itemRes. Each new item
 * resource is mapped either to a repository request or to an absent source.
 */
package nl.brisabex.android.features.vip.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.RelevantItemsWrapper
import unnamed.Resource
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.features.vip.VipPageInfo
import nl.brisabex.android.features.vip.VipRepo

class RelevantSuggestionsUseCase(loadItemUseCase: LoadItemUseCase, private val repo: VipRepo, private val pageInfo: VipPageInfo) {

    @get:JvmName("getRelevantItemsWrappers")
    val relevantItemsWrappers: LiveData<List<RelevantItemsWrapper>?> = loadItemUseCase.itemRes.switchMap { getRelevantItemsLD(it) }

    private fun getRelevantItemsLD(resource: Resource<out MpAd>?): LiveData<List<RelevantItemsWrapper>?> {
        // A request is made only while no wrappers have been produced yet and the resource
        // succeeded with data. It uses the item's title, user id and category id.
        return if (relevantItemsWrappers.value == null && resource?.data != null && resource.status === ResourceStatus.SUCCESS) {
            repo.getRelevantItems(
                LoadRelatedSuggestionsRequest(resource.data!!, resource.data!!.title, resource.data!!.user?.userId, resource.data!!.categoryId, pageInfo.source)
            )
        } else {
            AbsentLiveData.create()
        }
    }
}
