/*
 * Declares the group operations: three return LiveData holding a Resource with the result, while
 * refreshGroups reports its outcome through an ApiResponseCallback instead of LiveData.
 */
package nl.brisabex.android.bffapi.loco

import androidx.lifecycle.LiveData
import kotlin.Unit
import nl.brisabex.android.datamodel.LocoGroup
import nl.brisabex.android.groups.model.GroupDataResponse
import nl.brisabex.android.mpapi.ApiResponseCallback
import nl.brisabex.android.mpapi.Resource

interface LocoBffApi {

    fun getMyGroups(): LiveData<Resource<List<LocoGroup>>>

    fun getGroupData(groupId: String, offset: Int, limit: Int): LiveData<Resource<GroupDataResponse>>

    fun joinGroup(groupId: String): LiveData<Resource<Unit>>

    fun refreshGroups(callback: ApiResponseCallback<List<LocoGroup>>)
}
