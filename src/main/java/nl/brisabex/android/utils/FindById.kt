/*
 * Property delegate that finds a view by id on first read and caches it. It tries thisRef as an
 * activity, then as a view, and throws on the !! when neither finds the view. A cached view is
 * never reset.
 */
package nl.brisabex.android.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class FindById<out T : View>(private val id: Int) {
    private var cached: T? = null

    companion object {
        fun <T : View> id(id: Int): FindById<T> {
            return FindById(id)
        }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (cached == null) {
            cached = (thisRef as? AppCompatActivity)?.findViewById<T>(id)
        }
        if (cached == null) {
            cached = (thisRef as? View)?.findViewById<T>(id)
        }
        return cached!!
    }
}
