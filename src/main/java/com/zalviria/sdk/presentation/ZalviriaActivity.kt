/*
 * Hosts the SDK's study overlay: a full-screen tinted base layout, a centred wrapper holding the
 * content container, and a loading view on top. onCreate either handles a deep link or
 * notification launch and finishes at once, or takes its collaborators from
 * SdkLessHolder.component, builds the view tree, registers itself with the presentation manager
 * and runs the callbacks queued for it. The manager then drives it through showContent and
 * applyContentBounds, while taps and back presses go to the state machine as study events.
 * Screen-capture results are passed to the virtual display handler, which may briefly bind
 * VirtualDisplayService to attach a listener.
 */
package com.zalviria.sdk.presentation

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.zalviria.sdk.PresentationManager
import com.zalviria.sdk.StateMachine
import com.zalviria.sdk.StudyEvent
import com.zalviria.sdk.facade.ZalviriaSDK
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayService

import java.net.URLDecoder

import kotlin.math.abs
import kotlin.math.min

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import unnamed.BoundsUtils
import unnamed.CheckListManager
import unnamed.ChatHeadsView
import unnamed.ContainerView
import unnamed.DensityUtils
import unnamed.FullscreenInfo
import unnamed.PresentationContent
import unnamed.Preconditions2
import unnamed.ProgressOverlayView
import unnamed.RecordingController
import unnamed.SdkLessHolder
import unnamed.StudyUtils
import unnamed.TaskUtils
import unnamed.TestOnly
import unnamed.VirtualDisplayBinder

class ZalviriaActivity : Activity() {

    /**
     * Assigned in onCreate only on the normal presentation path; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @TestOnly
    lateinit var presentationManager: PresentationManager

    @TestOnly
    private lateinit var stateMachine: StateMachine

    @TestOnly
    private lateinit var checkListManager: CheckListManager

    @TestOnly
    private lateinit var boundsUtils: BoundsUtils

    @TestOnly
    private lateinit var studyManager: RecordingController

    lateinit var baseView: RelativeLayout
    lateinit var containerView: ContainerView
    lateinit var containerWrapper: RelativeLayout
    lateinit var loadingView: ProgressOverlayView
    /**
     * The content now inside containerView; showContent clears it before swapping and sets it once
     * the new view is attached.
     */
    var currentContent: PresentationContent? = null

    var overlayHelper: ChatHeadsView? = null
    /**
     * The last bounds passed to applyContentBounds, kept after the layout params are applied.
     */
    var contentBounds: FullscreenInfo? = null
    /**
     * Stays true only when this instance attached itself to the presentation manager; the deep
     * link and notification paths clear it so finish leaves the manager's activity and tracked
     * views alone.
     */
    private var cleanupOnFinish = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Deep link: start the study from the link data, relaunch the app if needed and always finish
        if (intent.data != null) {
            val dataStr = intent?.data?.toString()
            if (dataStr != null) {
                try {
                    // The decoded link is a JSON object; keys "wu" and "vl" default to an empty
                    // string and "dt" to 0, and both strings are URL-decoded as UTF-8.
                    val linkData = JSONObject(StudyUtils.decodeDeeplink(dataStr))
                    val studyLink = URLDecoder.decode(linkData.optString("wu", ""), "UTF-8")
                    val values = URLDecoder.decode(linkData.optString("vl", ""), "UTF-8")
                    val dataType = linkData.optInt("dt", 0)
                    var firstValue: JSONObject? = null

                    // "vl" must be a JSON array; bad JSON or an empty array leaves firstValue
                    // null, and a first element that is not an object throws ClassCastException,
                    // which the outer catch handles.
                    try {
                        val valueArray = JSONArray(values)
                        if (valueArray.length() > 0) {
                            firstValue = valueArray.get(0) as JSONObject
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    val studyKey = StudyUtils.extractKey(firstValue)
                    // The study restarts only when the link, the key and a non-zero type are all
                    // present, and the running study is finalized before init.
                    if (!studyLink.isNullOrEmpty() && !studyKey.isNullOrEmpty() && dataType != 0) {
                        ZalviriaSDK.finalizeStudy()
                        ZalviriaSDK.init(this, studyKey, studyLink, dataType, firstValue)
                    }

                    // When the app is not running, a fresh ZalviriaActivity is started and then
                    // the app's own launch intent.
                    if (!TaskUtils.isAppRunning(this)) {
                        startActivity(Intent(this, ZalviriaActivity::class.java))
                        startActivity(packageManager.getLaunchIntentForPackage(this.packageName))
                    }
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
            }

            cleanupOnFinish = false
            finish()
            return
        }

        val activityComponent = SdkLessHolder.component ?: run {
            // super.finish() skips the override, because the override reads presentationManager,
            // which is not yet assigned here.
            super.finish()
            return
        }

        this.presentationManager = activityComponent.presentationManagerProvider.get()
        stateMachine = activityComponent.stateMachineProvider.get()
        checkListManager = activityComponent.checkListManagerProvider.get()
        // The provided value is checked for null before being cast, so a null from the module
        // fails here with this message.
        boundsUtils = Preconditions2.checkNotNull(
            activityComponent.sdkModule.provideBoundsUtils(activityComponent.boundsUtilsInjectorProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"
        ) as BoundsUtils
        studyManager = activityComponent.studyManagerProvider.get()

        // Any non-null action counts as a return from a notification: the event is sent and no
        // views are built.
        intent.action?.also {
            stateMachine.sendActionIdentifier(StudyEvent.AppReturnByNotification)
            cleanupOnFinish = false
            finish()
            return
        }

        baseView = RelativeLayout(this).apply {
            val overlay = presentationManager.state
            val color = overlay.overlayColor
            // The alpha fraction is scaled to 0–255 and truncated, so 0.5 gives 127; only the RGB
            // channels of overlayColor are kept.
            val overlayAlpha = (overlay.overlayAlpha * 255f).toInt()
            setBackgroundColor(Color.argb(overlayAlpha, Color.red(color), Color.green(color), Color.blue(color)))
            layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setOnClickListener { onOverlayTapped(it) }

            // The overlay stays invisible until presenting; showContent later sets its alpha to 1.
            if (!presentationManager.presenting) {
                alpha = 0f
            }
        }

        setContentView(baseView)

        // Starts centred with wrapped size; applyContentBounds replaces these layout params.
        containerWrapper = RelativeLayout(this).apply {
            id = 71338
            setBackgroundColor(Color.TRANSPARENT)
            baseView.addView(this, RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                .apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
        }

        containerView = ContainerView(this).apply {
            id = 71337
            // Visibility follows the manager's contentShown flag, so a recreated activity shows
            // content only if it was already shown.
            if (presentationManager.contentShown) {
                visibility = View.VISIBLE
                alpha = 1f
            } else {
                visibility = View.INVISIBLE
                alpha = 0f
            }

        }.also {
            containerWrapper.addView(it, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                .apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
        }

        // Added last, so it is drawn above the wrapper; it starts GONE.
        loadingView = ProgressOverlayView(this).apply {
            layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            visibility = View.GONE
        }

        baseView.addView(loadingView)

        // Attach this activity to the presentation manager and run the actions waiting for it
        presentationManager.activity = this
        // Callbacks queued while no activity was attached run here in order, then the list is
        // cleared so a later instance does not run them again.
        for (action in presentationManager.pendingCallbacks) {
            action(this)
        }
        presentationManager.pendingCallbacks.clear()

        // finish removes this view from the recorder's tracked views again.
        presentationManager.recordHolder.addViewToRecord(baseView)
    }

    private fun onOverlayTapped(view: View?) {
        // Taps are ignored once the presentation is dismissed.
        if (!presentationManager.dismissed) stateMachine.sendActionIdentifier(StudyEvent.OverlayTapped)
    }

    fun showContent(presentationContent: PresentationContent) {
        containerView.removeAllViews()
        currentContent = null

        // A View can have only one parent, so it is detached from any earlier container before
        // addView, which would otherwise throw IllegalStateException.
        val unprep = presentationContent.view.parent
        if (unprep != null) {
            val current = unprep as ViewGroup
            current.removeView(presentationContent.view)
        }

        currentContent = presentationContent
        containerView.addView(presentationContent.view, FrameLayout.LayoutParams(
            MATCH_PARENT,
            MATCH_PARENT
        ))
        // The new content starts fully transparent while the overlay itself becomes visible.
        presentationContent.view.alpha = 0f
        baseView.alpha = 1f
        containerView.invalidate()
    }

    fun applyContentBounds(fullscreenInfo: FullscreenInfo) {
        contentBounds = fullscreenInfo
        val wrapper = containerWrapper
        val boundsUtils = boundsUtils

        // With no bottom, the wrapper spans the width at a top offset and is padded above and
        // below: height 60, top 100, padding p px gives height dpToPx(60)+2p and topMargin
        // dpToPx(100)−p.
        val builtBounds = if (fullscreenInfo.bottom == null) {
            val doublePadding = boundsUtils.padding(fullscreenInfo) * 2
            val wrapperHeight = DensityUtils.dpToPx(fullscreenInfo.height ?: 0) + doublePadding
            RelativeLayout.LayoutParams(MATCH_PARENT, wrapperHeight).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                topMargin = DensityUtils.dpToPx(fullscreenInfo.top ?: 0) - boundsUtils.padding(fullscreenInfo)
            }
        } else {
            val contentWidth = fullscreenInfo.width
            val wrapperWidth = if (contentWidth == null) {
                WRAP_CONTENT
            } else {
                // The width includes the gap between left and right: left 10, right 30, width 200
                // gives dpToPx(220), and the margins below are dpToPx(10) on each side.
                DensityUtils.dpToPx(abs((fullscreenInfo.left ?: 0) - (fullscreenInfo.right ?: 0)) + contentWidth)
            }
            val contentHeight = fullscreenInfo.height
            val wrapperHeight = if (contentHeight == null) {
                WRAP_CONTENT
            } else {
                DensityUtils.dpToPx(abs((fullscreenInfo.top ?: 0) - (fullscreenInfo.bottom ?: 0)) + contentHeight)
            }
            RelativeLayout.LayoutParams(wrapperWidth, wrapperHeight).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)

                val updatedLeftMargin = DensityUtils.dpToPx(min(fullscreenInfo.left ?: 0, fullscreenInfo.right ?: 0))
                val updatedTopMargin = DensityUtils.dpToPx(min(fullscreenInfo.top ?: 0, fullscreenInfo.bottom ?: 0))
                setMargins(updatedLeftMargin, updatedTopMargin, updatedLeftMargin, updatedTopMargin)
            }
        }

        wrapper.layoutParams = builtBounds

        // In top-anchored mode the container is a square of the given height, 60 dp by default,
        // placed by left or, when left is null, by right.
        val containerParams = if (fullscreenInfo.bottom == null) {
            RelativeLayout.LayoutParams(
                DensityUtils.dpToPx(fullscreenInfo.height ?: 60),
                DensityUtils.dpToPx(fullscreenInfo.height ?: 60)
            ).apply {
                topMargin = boundsUtils.padding(fullscreenInfo)
                val leftBound = fullscreenInfo.left
                if (leftBound != null) {
                    leftMargin = DensityUtils.dpToPx(leftBound)
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                } else {
                    val rightBound = fullscreenInfo.right
                    if (rightBound != null) {
                        rightMargin = DensityUtils.dpToPx(rightBound)
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                }
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
        } else {
            val containerHeight = when (fullscreenInfo.wrapContent) {
                true -> WRAP_CONTENT
                false -> MATCH_PARENT
            }

            // A negative offset moves the margin to the opposite side
            var marginLeft = (fullscreenInfo.left ?: 0) - (fullscreenInfo.right ?: 0)
            var marginTop = (fullscreenInfo.top ?: 0) - (fullscreenInfo.bottom ?: 0)
            var marginRight = 0
            var marginBottom = 0
            if (marginLeft < 0) {
                marginRight = -marginLeft
                marginLeft = 0
            }
            if (marginTop < 0) {
                marginBottom = -marginTop
                marginTop = 0
            }

            RelativeLayout.LayoutParams(MATCH_PARENT, containerHeight).apply {
                setMargins(
                    DensityUtils.dpToPx(marginLeft),
                    DensityUtils.dpToPx(marginTop),
                    DensityUtils.dpToPx(marginRight),
                    DensityUtils.dpToPx(marginBottom)
                )
            }
        }

        containerView.layoutParams = containerParams
        // The corner radius is applied in both layout modes.
        containerView.setCornerRadius(fullscreenInfo.cornerRadius)
    }

    override fun finish() {
        super.finish()
        // The manager's current activity loses its baseView from the session replay's tracked
        // views, and the manager is detached.
        if (cleanupOnFinish) {
            val manager = presentationManager
            val recordManager = manager.recordHolder
            val layout = manager.activity?.baseView
            if (layout != null) {
                recordManager.sessionReplayRecorder.trackedViews?.remove(layout)
            }
            manager.activity = null
        }
        // Passing 0, 0 turns off the closing transition animation.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the activity by itself; the state machine
        // decides what happens.
        this.stateMachine.sendActionIdentifier(StudyEvent.BackButtonPressed)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, dataIntent: Intent?) {
        // Only request code 1001 with RESULT_OK and a data intent is handled; other results are
        // ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK && dataIntent != null) {
            // Hand the granted result over to the virtual display handler
            val handler = checkListManager.virtualDisplayHandler
            // resultReceived is set before the message that carries the intent (what = 2) is
            // queued, and isCapturing only after it.
            handler.resultReceived = true
            synchronized(handler) {
                val message = Message()
                message.obj = dataIntent
                message.what = 2
                handler.sendMessage(message)
            }
            handler.isCapturing = true

            // The check waiting on this result is cancelled once the result has been handed over.
            checkListManager.getCurrentCheck()?.cancel()

            // The service is bound only when the study manager has no coordinator config.
            if (!studyManager.hasCoordinatorConfig()) {
                bindService(
                    Intent(this, VirtualDisplayService::class.java),
                    serviceConnection,
                    BIND_AUTO_CREATE
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The current check is cancelled whatever the permissions or grant results are.
        checkListManager.getCurrentCheck()?.cancel()
    }

    /**
     * Bound with BIND_AUTO_CREATE, so the service is created if needed; the binding only serves to
     * reach the service instance.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            className: ComponentName,
            service: IBinder
        ) {
            // Here we bind pending listeners
            val serviceRef = (service as VirtualDisplayBinder).serviceRef?.get() as VirtualDisplayService?
            serviceRef?.listener = studyManager.virtualDisplayListener

            // The binding is released as soon as the listener is attached, so the service is no
            // longer bound through this connection.
            unbindService(this)
        }

        override fun onServiceDisconnected(arg0: ComponentName) {}
    }
}
