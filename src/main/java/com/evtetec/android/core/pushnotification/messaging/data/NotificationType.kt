package com.evtetec.android.core.pushnotification.messaging.data

/**
 * A kind of notification the user can switch on or off. An [ignored] type is never shown;
 * [shouldRegister] tells whether the app registers for it with the back end.
 */
interface NotificationType : HasKeyAndDefault {
    val ignored: Boolean
    val shouldRegister: Boolean
}
