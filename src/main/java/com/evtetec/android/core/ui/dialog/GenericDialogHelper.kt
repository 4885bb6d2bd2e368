/*
 * Builds and shows a GenericDialogFragment from either a text message or a custom layout, with a
 * title, button texts, an optional extra bundle and an optional MpEvent. The resource-id overloads
 * turn a non-zero title id into a string, with 0 meaning no title, and then hand everything to a
 * private builder. Each builder packs all values into a fresh arguments Bundle before the fragment
 * is shown under the tag "GenericDialog". Every dialog created here is cancelable, and only the
 * text-message path lets the caller hide the cancel button or set a target fragment.
 */
package com.evtetec.android.core.ui.dialog

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.eventbus.MpEvent
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Generic Dialog helper.
 *
 * Use this helper when you need a simple dialog which contains a title, body and buttons.
 *
 * In its very basic usage, you only need to call [showWithMessage].
 * An optional target fragment can be set using [showWithMessage].
 * The [MpEvent] passed along is stored in the dialog arguments.
 */
@StabilityInferred(parameters = 0)
object GenericDialogHelper {

    // ----------------------------------------------
    // region Text
    // ----------------------------------------------

    @JvmOverloads
    @JvmStatic
    fun showWithMessage(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButtonText: Int,
        @StringRes negativeButtonText: Int,
        activity: FragmentActivity,
        bundle: Bundle?,
        event: MpEvent? = null,
    ) {
        // A title id of 0 becomes a null title, but the message id has no such check, so it must
        // be a real string resource.
        val titleString = if (title != 0) activity.getString(title) else null
        showWithMessage(
            titleString,
            activity.getString(message),
            positiveButtonText,
            negativeButtonText,
            activity.supportFragmentManager,
            bundle,
            event,
        )
    }

    @JvmOverloads
    @JvmStatic
    fun showWithMessage(
        title: CharSequence?,
        message: CharSequence?,
        @StringRes positiveButtonText: Int,
        @StringRes negativeButtonText: Int,
        fragmentManager: FragmentManager,
        bundle: Bundle? = null,
        event: MpEvent? = null,
        shouldShowCancel: Boolean = true,
        targetFragment: Fragment? = null,
        targetFragmentRequestCode: Int = -1,
    ) {
        // The arguments are attached inside newInstance, before show is called, so the fragment
        // already has them when it is created.
        newInstance(title, message, positiveButtonText, negativeButtonText, bundle, event, shouldShowCancel).apply {
            isCancelable = true

            // Without a target fragment the request code is ignored, and -1 is only its default.
            if (targetFragment != null) {
                setTargetFragment(targetFragment, targetFragmentRequestCode)
            }

            show(fragmentManager, "GenericDialog")
        }
    }

    fun showWithCustomView(
        @StringRes title: Int,
        @LayoutRes customView: Int,
        @StringRes positiveButtonText: Int,
        @StringRes negativeButtonText: Int,
        activity: FragmentActivity,
        bundle: Bundle?,
        event: MpEvent?,
    ) {
        val titleString = if (title != 0) activity.getString(title) else null

        // The custom-view path takes no shouldShowCancel parameter, and its builder always stores
        // true for the cancel button.
        newInstance(titleString, customView, positiveButtonText, negativeButtonText, bundle, event).apply {
            isCancelable = true

            show(activity.supportFragmentManager, "GenericDialog")
        }
    }

    private fun newInstance(
        title: CharSequence?,
        message: CharSequence?,
        @StringRes positiveButtonText: Int,
        @StringRes negativeButtonText: Int,
        bundle: Bundle?,
        event: MpEvent?,
        shouldShowCancel: Boolean,
    ): GenericDialogFragment {
        val fragment = GenericDialogFragment()

        val args = Bundle()
        // GenericDialogFragment writes the shared fields itself, and this helper only adds the
        // cancel-button flag on top.
        GenericDialogFragment.setDialogFragmentBundle(
            args,
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            bundle,
            event,
        )
        // With showWithMessage's default, this stores true under "ShowCancelButton".
        args.putBoolean("ShowCancelButton", shouldShowCancel)

        fragment.arguments = args
        return fragment
    }

    /**
     * Works like the message builder but takes a layout resource id in place of the message text.
     */
    private fun newInstance(
        title: CharSequence?,
        @LayoutRes customView: Int,
        @StringRes positiveButtonText: Int,
        @StringRes negativeButtonText: Int,
        bundle: Bundle?,
        event: MpEvent?,
    ): GenericDialogFragment {
        val fragment = GenericDialogFragment()

        val args = Bundle()
        GenericDialogFragment.setDialogFragmentBundle(
            args,
            title,
            customView,
            positiveButtonText,
            negativeButtonText,
            bundle,
            event,
        )
        args.putBoolean("ShowCancelButton", true)

        fragment.arguments = args
        return fragment
    }

    // ----------------------------------------------
    // endregion
    // ----------------------------------------------
}
