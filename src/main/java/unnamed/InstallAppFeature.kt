/*
 * Runs an install-app flow inside a dialog host and navigation container, driven by an
 * InstallAppConfig read from JSON. start shows a wait screen, then posts showInstallPrompt on the
 * main thread after a fixed delay. The primary button opens the configured URL with ACTION_VIEW
 * and sets installClicked. cancel, or the orientation callback after a click, shows a confirm
 * prompt: its confirm action ends the flow by making the host cancelable, and its cancel action
 * returns to the install prompt. setListener and setCallback must supply container and host before
 * start, since the methods dereference them with !!.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import org.json.JSONObject

class InstallAppFeature : ServiceComponent {

    /**
     * Set when the install link is opened. It decides which prompt onDelayElapsed rebuilds, and
     * both confirm-prompt actions clear it.
     */
    var installClicked = false
    var config: InstallAppConfig? = null
    /**
     * Time between start and the install prompt replacing the wait screen.
     */
    val waitDelayMillis = 2500L

    var host: DialogHost? = null
    var container: NavigationBarLayout? = null
    /**
     * The currently attached content view. pause re-attaches it when non-null instead of inflating
     * the wait layout.
     */
    var view: View? = null

    override fun getName() = "installApp"

    override fun readJson(json: JSONObject?) {
        config = InstallAppConfig(json)
    }

    override fun setListener(container: NavigationBarLayout?) {
        this.container = container
    }

    override fun setCallback(host: DialogHost?) {
        this.host = host
    }

    override fun start() {
        // Without a URL there is nothing to open, so the host is made cancelable and neither a
        // wait screen nor a timer is set up.
        if (config?.url == null) {
            host!!.setCancelable(true)
            return
        }

        if (container != null) {
            // Clearing view makes pause inflate a fresh wait layout rather than re-attaching an
            // earlier prompt.
            view = null
            pause()
        } else {
            host!!.setVisibility(true, true)
        }

        // The runnable is not kept, so nothing here can remove it; after 2500 ms the wait screen
        // is replaced by showInstallPrompt.
        Handler(Looper.getMainLooper()).postDelayed({ onWaitElapsed(this) }, waitDelayMillis)
    }

    override fun pause() {
        // On the wait screen the title is cleared and the action buttons are hidden.
        container!!.setNavigationTitle(null)
        if (view == null) {
            val inflater = host!!.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view =
                inflater.inflate(AppResourceIds5.LayoutIds.check_install_app_wait, null, false)

            // Set the title and hint which is only displayed once
            view!!.findViewById<TextView>(AppResourceIds5.ViewIds.check_install_wait_title).run {
                text = config!!.title
                setTextColor(Color.DKGRAY)
            }
            view!!.findViewById<TextView>(AppResourceIds5.ViewIds.check_install_wait_hint).run {
                text = config!!.hint
                setTextColor(Color.DKGRAY)
            }
        }
        container!!.setContentView(view!!, true)
        container!!.setActionsVisible(false, false)
    }

    override fun cancel() {
        // Cancelling goes to the confirm prompt whichever screen is showing.
        showConfirmPrompt()
    }

    fun showInstallPrompt() {
        val screenSize = container?.screenSize
        val inflater =
            host!!.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout =
            if (screenSize?.isPortrait() != false) {
                AppResourceIds5.LayoutIds.check_install_app
            } else {
                AppResourceIds5.LayoutIds.check_install_app_landscape
            }
        view = inflater.inflate(layout, null, false)
        view!!.findViewById<TextView>(AppResourceIds5.ViewIds.check_install_info).run {
            text = config?.info
            setTextColor(Color.DKGRAY)
        }
        view!!.findViewById<TextView>(AppResourceIds5.ViewIds.check_install_hint).run {
            text = config?.infoHint
            setTextColor(Color.GRAY)
        }

        // Install dialog
        val container = container!!
        container.setContentView(view!!, true)
        container.setNavigationTitle(config!!.navigationTitle)
        // The registered orientation callback later rebuilds either this prompt or the confirm
        // prompt when the container invokes it.
        container.setActionsCallback(primaryCallback)
        container.setActionsVisible(true, true)
        container.setLoadingState(true, true)
        container.setActionButtonEnabled(true)
        container.setActionButtonText(config!!.actionText)
        container.setUpdateOrientationMobileCallback(orientationCallback)
    }

    fun showConfirmPrompt() {
        val inflater =
            host!!.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated on every call rather than cached, so each call replaces view with a new confirm
        // layout.
        view = inflater.inflate(AppResourceIds5.LayoutIds.check_install_app_confirm, null, false)

        view!!.findViewById<TextView>(AppResourceIds5.ViewIds.check_install_confirm_info).run {
            text = config!!.confirmInfo
            setTextColor(Color.DKGRAY)
        }
        view!!.findViewById<TextView>(AppResourceIds5.ViewIds.check_install_confirm_hint).run {
            text = config!!.confirmHint
            setTextColor(Color.GRAY)
        }

        val container = container!!
        container.setContentView(view!!, true)
        container.setActionsCallback(confirmCallback)
        container.setActionsVisible(true, true)
        container.setActionButtonEnabled(true)
        container.setSecondaryButtonEnabled(true)
        container.setSecondaryButtonVisible(true)
        container.setActionButtonText(config!!.confirmActionText)
        container.setSecondaryButtonText(config!!.confirmSecondaryText)
        container.setLoadingState(false, true)
    }

    /**
     * Handlers for the install prompt's actions; cancel does nothing there.
     */
    val primaryCallback = object : ActionsCallback {
        override fun onConfirm() {
            // Remember the click so the confirm prompt is shown next
            installClicked = true

            // Open the link
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(config!!.url))
            // This hands control to another activity, and the flag makes a later orientation
            // update show the confirm prompt instead of the install prompt.
            host!!.getActivity().startActivity(intent)
        }

        override fun onCancel() {}
    }

    val confirmCallback = object : ActionsCallback {
        override fun onConfirm() {
            installClicked = false
            // Removing the orientation callback stops rotation from rebuilding prompts once the
            // flow has ended.
            container!!.setUpdateOrientationMobileCallback(null)
            host!!.setCancelable(true)
        }

        override fun onCancel() {
            // Go back to the install prompt
            showInstallPrompt()
            installClicked = false
        }
    }

    /**
     * Rebuilds the prompt that matches installClicked, so the layout follows the new screen size.
     */
    val orientationCallback = LayoutAdjustable { onDelayElapsed(this) }

    companion object {
        /**
         * Target of the delayed post in start; it shows the install prompt regardless of
         * installClicked.
         */
        private fun onWaitElapsed(callback: InstallAppFeature) {
            callback.showInstallPrompt()
        }

        private fun onDelayElapsed(callback: InstallAppFeature) {
            // Show the prompt that matches whether the install link was opened
            if (callback.installClicked) {
                callback.showConfirmPrompt()
            } else {
                callback.showInstallPrompt()
            }
        }
    }
}
