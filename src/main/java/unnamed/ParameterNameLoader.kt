/*
 * Reads the parameter names of a reflected member through java.lang.reflect.Parameter. Both
 * getParameters and getName are looked up by reflection, so the code still runs where that API is
 * missing. The two Method handles are resolved once, from the class of the first member passed,
 * and reused for every later call. When they are missing, loadParameterNames returns null.
 */
package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.safeClassLoader

object ParameterNameLoader {
    private var cache: MethodCache? = null

    fun loadParameterNames(member: Member): List<String>? {
        // The lock is taken only while the cache is unset, and the check is repeated inside it so
        // that only one built cache is stored.
        val cache = cache ?: synchronized(this) {
            cache ?: buildCache(member).also { cache = it }
        }
        val getParameters = cache.getParameters ?: return null
        val getName = cache.getName ?: return null
        val parameters = getParameters(member) as Array<*>
        return parameters.map { getName(it) as String }
    }

    class MethodCache(
        val getParameters: Method?,
        val getName: Method?,
    )

    fun buildCache(member: Member): MethodCache {
        val memberClass = member::class.java
        val getParameters = try {
            memberClass.getMethod("getParameters")
        } catch (_: NoSuchMethodException) {
            // Parameter reflection isn't available on this runtime
            return MethodCache(null, null)
        }

        val parameterClass = memberClass.safeClassLoader.loadClass("java.lang.reflect.Parameter")
        val getName = parameterClass.getMethod("getName")
        return MethodCache(getParameters, getName)
    }
}
