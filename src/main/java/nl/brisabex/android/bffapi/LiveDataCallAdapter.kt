/*
 * Adapts a Retrofit call into LiveData that runs the request once, on first activation, and posts
 * the result wrapped as an ApiResponse.
 */
package nl.brisabex.android.bffapi

import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<R>(private val responseType: Type) :
    CallAdapter<R, LiveData<ApiResponse<R>>> {

    /**
     * Body type Retrofit uses to choose the converter.
     */
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return object : LiveData<ApiResponse<R>>() {
            private var started = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()
                // The flag makes later activations, after observers leave and return, keep the
                // first result instead of sending again.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            // postValue works from any thread.
                            postValue(ApiResponse.create(throwable))
                        }

                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            postValue(ApiResponse.create(response))
                        }
                    })
                }
            }
        }
    }
}
