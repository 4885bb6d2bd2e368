package unnamed

import com.evtetec.android.core.labs.LabsConfig
import retrofit2.Response
import retrofit2.http.GET

interface LabsConfigApi {
    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @GET("labs/config.json")
    suspend fun getLabsConfig(): Response<LabsConfig>
}
