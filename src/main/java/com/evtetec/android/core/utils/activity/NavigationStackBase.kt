/*
 * Lets a navigation stack report which StackBaseType it belongs to.
 */
package com.evtetec.android.core.utils.activity

interface NavigationStackBase {

    val stackType: StackBaseType
}
