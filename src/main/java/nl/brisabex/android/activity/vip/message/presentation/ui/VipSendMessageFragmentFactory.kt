/*
 * Builds VipAsqSendMessageFragment with the factory's bundle set as its arguments, and sends any
 * other class name to FragmentFactory's default instantiation.
 */
package nl.brisabex.android.activity.vip.message.presentation.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

class VipSendMessageFragmentFactory(private val args: Bundle?) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            VipAsqSendMessageFragment::class.java.name -> {
                val fragment = VipAsqSendMessageFragment()
                // The bundle, which may be null, is assigned as-is, so each fragment built here
                // gets that same bundle.
                fragment.arguments = args
                fragment
            }
            else -> super.instantiate(classLoader, className)
        }
    }
}
