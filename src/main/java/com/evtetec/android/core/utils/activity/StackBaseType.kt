/*
 * Defines the two fixed values of StackBaseType; the enum has no fields or behaviour of its own.
 */
package com.evtetec.android.core.utils.activity

enum class StackBaseType {
    SPRINGBOARD,
    MY_CONVERSATIONS
}
