/*
 * Keeps a chat head view inside the allowed vertical band, snaps it to the nearer side edge, then
 * sends ChatHeadsPositioned. It stores yRatio and xRatio on the positioner so that a later run
 * with keepRelativePosition can restore the same relative height. The horizontal move is either
 * animated through the positioner's spring or applied to the window layout at once.
 */
package com.zalviria.sdk

import android.graphics.Point
import android.view.View
import unnamed.ChatHeadsPositioner

internal class ChatHeadPositionUpdater(
    private val chatHead: ChatHeadsPositioner,
    private val keepRelativePosition: Boolean,
    private val chatHeadView: View,
    private val animate: Boolean
) : () -> Unit {

    override fun invoke() {
        val activity = chatHead.activity
        val deviceScreenMargin = chatHead.deviceUtils.getDeviceScreenMargin(activity)
        var currY = chatHead.position.y

        val minY = deviceScreenMargin.top
        val maxY = deviceScreenMargin.bottom
        val screenHeight = chatHead.deviceUtils.getScreenBounds().height()

        if (keepRelativePosition) {
            // Example: a screen height of 2000, a top margin of 100, a yRatio of 0.5 and a view
            // height of 200 give 1900*0.5 + 100 - 100 = 950, which puts the view's centre halfway
            // down the band.
            currY = ((screenHeight - minY) * chatHead.yRatio).toInt() + minY - chatHeadView.height / 2
        }

        // yRatio is stored before the clamp below, so it keeps the unclamped centre; the example
        // above gives back 0.5.
        chatHead.yRatio = (currY + chatHeadView.height / 2 - minY).toFloat() / (screenHeight - minY)

        if (currY < minY) {
            currY = minY
            chatHead.updatePosition(Point(chatHead.position.x, currY), chatHeadView)
        } else if (currY > screenHeight - maxY - chatHeadView.height) {
            currY = screenHeight - maxY - chatHeadView.height
            chatHead.updatePosition(Point(chatHead.position.x, currY), chatHeadView)
        } else if (keepRelativePosition) {
            chatHead.updatePosition(Point(chatHead.position.x, currY), chatHeadView)
        }

        // Update chat heads positioning to left or right
        var finalPositionX: Int

        // A ratio of exactly 0.5 snaps left.
        if (chatHead.xRatio > 0.5f) {
            chatHead.xRatio = 1f
            finalPositionX = chatHead.deviceUtils.getScreenBounds().width() - chatHeadView.width
            finalPositionX -= chatHead.deviceUtils.getDeviceScreenMargin(chatHead.activity).right
        } else {
            chatHead.xRatio = 0f
            finalPositionX = chatHead.deviceUtils.getDeviceScreenMargin(chatHead.activity).left
        }

        if (animate) {
            // When animating, position.x and the layout params stay unchanged here.
            chatHead.spring?.setCurrentValue(chatHead.position.x.toDouble())
            chatHead.spring?.setEndValue(finalPositionX.toDouble())
        } else {
            // No animation required to update chat heads positioning
            chatHead.position.x = finalPositionX
            val layoutParams = chatHead.locationParams
            layoutParams.x = chatHead.position.x

            // A failed layout update is ignored, so the positioned event is still sent.
            try {
                chatHead.activity.windowManager.updateViewLayout(chatHeadView, chatHead.locationParams)
            } catch (e: Exception) {
            }

        }

        chatHead.sdk.sendActionIdentifier(StudyEvent.ChatHeadsPositioned)
    }
}
