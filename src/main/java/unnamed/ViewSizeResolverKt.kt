/*
 * Exposes a factory, called create from Java, returning ViewSizeResolverImpl; it subtracts padding
 * by default.
 */
package unnamed

import android.view.View
import coil.size.ViewSizeResolver
import kotlin.jvm.JvmName
import kotlin.jvm.JvmOverloads

@JvmName("create")
    @JvmOverloads
    fun <T : View> ViewSizeResolver(view: T, subtractPadding: Boolean = true): ViewSizeResolver<T> =
        ViewSizeResolverImpl(view, subtractPadding)
