package com.evtetec.android.feature.syi.lp

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.toResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.evtetec.android.feature.syi.lp.LpApi.LpData
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class LpRepo(private val api: LpApi, private val ioContext: CoroutineContext = Dispatchers.IO) {

    fun getLpData(lp: String): LiveData<Resource<LpData>> =

        liveData(ioContext) {

            // Loading is emitted first so observers can show progress during the request.
            emit(Resource.loading())

            try {
                api.getLpData(lp, null).run {
                    // The plate as given is written into the body; a null response or body is emitted without it.
                    this?.body()?.licensePlate = lp
                    emit(toResource())
                }
            } catch (e: IOException) {
                // Offline or a failed connection: the lookup ends as an error rather than a crash.
                emit(Resource.error())
            }
        }
}
