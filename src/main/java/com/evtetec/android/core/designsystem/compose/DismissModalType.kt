/*
 * Lists the four ways a modal can be dismissed; visible only inside this module.
 */
package com.evtetec.android.core.designsystem.compose

internal enum class DismissModalType {
    BackPress,
    CloseButtonPress,
    ModalSwipeDown,
    FooterButtonsPress,
}
