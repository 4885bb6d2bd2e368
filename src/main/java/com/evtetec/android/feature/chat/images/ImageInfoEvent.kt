/*
 * Holds one flag, show, saying whether image info is displayed.
 */
package com.evtetec.android.feature.chat.images

class ImageInfoEvent(val show: Boolean)
