package unnamed

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/**
 * Convenience methods for adding or replacing type safe fragments instead of the generic
 * Fragment class based method versions
 */
inline fun <reified F : Fragment> FragmentTransaction.replace(
    @IdRes containerViewId: Int,
    tag: String? = null,
    args: Bundle? = null
): FragmentTransaction = replace(containerViewId, F::class.java, args, tag)

/**
 * The reified type passes F's class, so FragmentManager creates the instance itself, and args
 * become its arguments.
 */
inline fun <reified F : Fragment> FragmentTransaction.add(
    @IdRes containerViewId: Int,
    tag: String? = null,
    args: Bundle? = null
): FragmentTransaction = add(containerViewId, F::class.java, args, tag)

/**
 * With no container id, the fragment is attached to no view. The tag is then the only way to find
 * it later.
 */
inline fun <reified F : Fragment> FragmentTransaction.add(
    tag: String,
    args: Bundle? = null
): FragmentTransaction = add(F::class.java, args, tag)
