/*
 * Callback that lets controllers close the chat options panel.
 */
package nl.brisabex.android.chat.views.singleconversation.controllers

interface HideChatOptionsListener {
    fun hideChatOptionsRevealView()
}
