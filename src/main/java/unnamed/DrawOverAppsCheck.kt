/*
 * Guides the user through granting the draw-over-other-apps permission inside a panel hosted by a
 * DialogHost, then brings ZalviriaActivity back to the front once the permission is granted.
 * setCallback, readJson and setListener must supply the host, the texts and the panel before start
 * or pause, since those paths dereference them with !!. start either unlocks the dialog when the
 * permission already exists or renders the panel through pause. The panel's confirm button opens
 * the system overlay settings and starts permissionPoller, which checks on the main looper until
 * the grant arrives. cancel and start clear every pending poll on handler once the permission is
 * present.
 */
package unnamed

import android.graphics.Color
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zalviria.sdk.presentation.ZalviriaActivity
import org.json.JSONObject

/**
 * Permission helper for drawing over other apps.
 *
 */
class DrawOverAppsCheck : ServiceComponent {
    var info: DisplayAppsPermissionTexts? = null
    var host: DialogHost? = null
    var contentView: View? = null
    var panel: NavigationBarLayout? = null
    /**
     * Main-looper handler shared by onConfirm, cancel and start, so polls run on the UI thread and
     * removeCallbacksAndMessages(null) can cancel all of them at once.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper every 50 ms until overlay permission is granted. It then opens
     * ZalviriaActivity and stops rescheduling itself.
     */
    val permissionPoller: Runnable = object : Runnable {
        override fun run() {
            if (this@DrawOverAppsCheck.hasOverlayPermission()) {
                val intent = Intent(this@DrawOverAppsCheck.host!!.getActivity(), ZalviriaActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                this@DrawOverAppsCheck.host!!.getActivity().startActivity(intent)
                return
            }
            this@DrawOverAppsCheck.handler.postDelayed(this, 50)
        }
    }
    val panelCallbacks: ActionsCallback = object : ActionsCallback {
        override fun onCancel() {}
        // With the permission already granted the dialog only becomes cancelable; otherwise it
        // opens the system overlay-permission screen scoped to this app's package and begins
        // polling after 100 ms, then every 50 ms.
        override fun onConfirm() {
            if (this@DrawOverAppsCheck.hasOverlayPermission()) {
                (this@DrawOverAppsCheck.host!!).setCancelable(true)
                return
            }
            val context: Context = this@DrawOverAppsCheck.host!!.getActivity()
            context.startActivity(
                Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + context.packageName)))
            this@DrawOverAppsCheck.handler.postDelayed(this@DrawOverAppsCheck.permissionPoller, 100)
        }
    }

    override fun setCallback(host: DialogHost?) {
        this.host = host
    }

    override fun readJson(json: JSONObject?) {
        info = DisplayAppsPermissionTexts(json)
    }

    override fun setListener(listener: NavigationBarLayout?) {
        panel = listener
    }

    /**
     * Stops polling and unlocks the dialog only when the permission is held; without it the call
     * changes nothing.
     */
    override fun cancel() {
        if (hasOverlayPermission()) {
            handler.removeCallbacksAndMessages(null)
            (host!!).setCancelable(true)
        }
    }

    override fun pause() {
        (panel!!).setNavigationTitle(info!!.title)
        (panel!!).setContentView(
            if (contentView == null) {
                // A null inflater service throws NullPointerException here before the cast.
                contentView = (((host!!).getActivity().getSystemService("layout_inflater") ?: throw NullPointerException(
                    "null cannot be cast to non-null type android.view.LayoutInflater")) as LayoutInflater).inflate(
                    SdkLessResources.LayoutIds.check_draw_over_apps,
                    null,
                    false)
                val textView =
                    contentView!!.findViewById<TextView>(SdkLessResources.ViewIds.check_draw_over_apps_description)
                textView.text = info?.primaryText
                textView.setTextColor(Color.DKGRAY)
                val textView2 =
                    contentView!!.findViewById<TextView>(SdkLessResources.ViewIds.check_draw_over_apps_hint)
                textView2.text = info?.secondaryText
                textView2.setTextColor(Color.GRAY)
                contentView!!
            } else {
                contentView!!
            }, true)
        (panel!!).setActionsCallback(panelCallbacks)
        (panel!!).setActionsVisible(true, true)
        (panel!!).setLoadingState(true, true)
        (panel!!).setActionButtonEnabled(true)
        (panel!!).setActionButtonText(info!!.buttonText)
    }

    fun hasOverlayPermission(): Boolean {
        // Returns false while no host is set, so checks made before setCallback fail without
        // calling Settings.
        return host != null && Settings.canDrawOverlays(host!!.getActivity())
    }

    override fun getName(): String {
        return "drawOverApps"
    }

    override fun start() {
        if (hasOverlayPermission()) {
            handler.removeCallbacksAndMessages(null)
            host!!.setCancelable(true)
            return
        }
        if (panel != null) {
            pause()
            return
        }
        host!!.isShowing()
    }
}
