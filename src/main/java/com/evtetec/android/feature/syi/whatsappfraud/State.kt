/*
 * Screen states: initial, content changed with an enabled flag, exit.
 */
package com.evtetec.android.feature.syi.whatsappfraud

sealed class State {
    object Init : State()
    data class ContentChanged(val enabled: Boolean) : State()
    object Exit : State()
}
