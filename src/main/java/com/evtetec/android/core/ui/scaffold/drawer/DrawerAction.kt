/*
 * Enumerates two action kinds: launching an activity or opening the profile.
 */
package com.evtetec.android.core.ui.scaffold.drawer

enum class DrawerAction {
    LAUNCH_ACTIVITY,
    OPEN_PROFILE,
}
