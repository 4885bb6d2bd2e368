/*
 * Retrofit declarations for the local-group endpoints under loco/v1; each method returns a Call
 * that has not been executed.
 */
package nl.brisabex.android.mpapi

import nl.brisabex.android.datamodel.LocoGroup
import nl.brisabex.android.groups.model.GroupDataResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

private const val LOCO_BFF = "loco/v1"

/**
 * Local groups: the user's groups, one group's listings page by page, and joining a group.
 */
interface LocoApiService {

    @GET("$LOCO_BFF/my-groups")
    fun getMyGroups(): Call<List<LocoGroup>>

    /**
     * The group id fills the path, and paging goes as query parameters, for example
     * groups/42?offset=0&limit=20.
     */
    @GET("$LOCO_BFF/groups/{groupId}")
    fun getLocoGroupData(
        @Path("groupId") groupId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Call<GroupDataResponse>

    @POST("$LOCO_BFF/groups/{groupId}/join")
    fun joinLocoGroup(@Path("groupId") groupId: String): Call<Unit>
}
