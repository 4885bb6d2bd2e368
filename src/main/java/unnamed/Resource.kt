/*
 * Pairs an optional value with a load status, a message and optional error details, with companion
 * factories for the error, loading and success states.
 */
package unnamed

import com.evtetec.android.core.datamodel.resource.ResourceStatus
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

data class Resource<out T>(
    val status: ResourceStatus,
    val data: T?,
    val message: String?,
    val errorStatusCode: Int? = null,
    val errorCode: String? = null,
) {
    companion object {

        /**
         * Every parameter has a default, so Java can call error() with no arguments; data may
         * still carry a value alongside the error.
         */
        @JvmStatic
        @JvmOverloads
        fun <T> error(
            message: String? = null,
            data: T? = null,
            errorStatusCode: Int? = null,
            errorCode: String? = null,
        ): Resource<T> {
            return Resource(ResourceStatus.ERROR, data, message, errorStatusCode, errorCode)
        }

        @JvmOverloads
        @JvmStatic
        fun <T> loading(data: T? = null): Resource<T> =
            Resource(ResourceStatus.LOADING, data, null)

        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)
    }
}
