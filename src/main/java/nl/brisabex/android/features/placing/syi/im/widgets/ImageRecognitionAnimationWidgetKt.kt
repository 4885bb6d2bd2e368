/*
 * Holds the timing, size and count settings for the bubble animation and its loading text.
 */
@file:JvmName("ImageRecognitionAnimationWidgetKt")

package nl.brisabex.android.features.placing.syi.im.widgets

// Animation varables
const val FRAMES_PER_SECOND = 80
/**
 * Integer division makes this 1000 / 80 = 12 ms, slightly faster than 80 frames per second.
 */
const val FRAME_DELAY_MS = (1000 / FRAMES_PER_SECOND).toLong()
const val BUBBLE_RADIUS_PX = 20F
const val NUMBER_OF_BUBBLES = 20
const val LOADING_TEXT_DELAY_MS = 4000L
