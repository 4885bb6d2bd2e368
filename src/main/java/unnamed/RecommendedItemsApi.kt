package unnamed

import com.evtetec.android.core.datamodel.RelevantItemsWrapper

import java.util.HashMap
import retrofit2.Response as ApiResponse2
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RecommendedItemsApi {
    /**
     * Returning Response rather than the bare body lets callers read the status code and error
     * body without an exception on non-2xx replies.
     */
    @GET("my-recommendations/v1/recommended-items")
    suspend fun getRecommendedItems(@QueryMap queryParams: HashMap<String, String>): ApiResponse2<RelevantItemsWrapper>
}
