package com.evtetec.android.core.pushnotification.messaging.data

/**
 * A boolean preference given by resources: [key] is the string resource of its preference key,
 * [default] the bool resource of its default value.
 */
interface HasKeyAndDefault {
    val key: Int
    val default: Int
}
