/*
 * Drives the chat input bar. Text changes toggle the send button, the camera and attachment icons
 * and the payment controls. The send button posts the trimmed text either as a new conversation
 * for the ad or as a message in the visible conversation. setChatInputView must run once the view
 * exists, since it sets the initial icons, applies any prefilled text and registers both
 * listeners. A visible conversation id equal to "unknownConversationId" marks a conversation not
 * yet created, for which the camera and attachment icons stay hidden.
 */
package nl.brisabex.android.chat.views.singleconversation.controllers

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import nl.brisabex.android.R
import nl.brisabex.android.chat.ConversationViewModel
import nl.brisabex.android.chat.views.singleconversation.SingleConversationUtility
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.utils.SimpleTextWatcher

class SingleConversationChatInputController(
    private val conversationViewModel: ConversationViewModel,
    private val fragmentView: View,
    private val singleConversationUtility: SingleConversationUtility,
    private val paymentViewController: SingleConversationPaymentViewController,
    private val hideChatOptionsListener: HideChatOptionsListener,
    prefilledChatInputMessage: String?
) {
    /**
     * True only between the start and end of the hide animation, so that typing during the slide
     * does not restart it.
     */
    private var isTextInputAnimationInProgress = false
    /**
     * Cleared after a successful send, so a later setChatInputView does not restore the old text.
     */
    var prefilledChatInputMessage: String? = prefilledChatInputMessage

    /**
     * Both views share one animation instance, so they move together.
     */
    private fun animateCameraAndAttachmentIcon(cameraIconIconTranslate: TranslateAnimation) {
        fragmentView.findViewById<AppCompatImageView>(R.id.cameraChatInputIconView)
            .startAnimation(cameraIconIconTranslate)
        fragmentView.findViewById<AppCompatImageView>(R.id.attachmentView).startAnimation(
            cameraIconIconTranslate
        )
    }

    /**
     * Slides from 0 to the camera view's current width, e.g. 0 to 48 px for a 48 px view; the
     * width is 0 if the view has not been laid out yet.
     */
    private fun getTranslateAnimationForHidingCameraIconInChatInput(): TranslateAnimation {
        val hideIconInTYAnim = TranslateAnimation(
            0f,
            fragmentView.findViewById<LinearLayout>(R.id.cameraChatInputView).width.toFloat(),
            0f,
            0f
        )
        hideIconInTYAnim.duration = CAMERA_ICON_VISIBILITY_ANIMATION_DURATION.toLong()
        hideIconInTYAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                isTextInputAnimationInProgress = true
            }

            // Hides the view at the end so it does not snap back into place once the translation
            // stops.
            override fun onAnimationEnd(animation: Animation) {
                fragmentView.findViewById<LinearLayout>(R.id.cameraChatInputView).visibility =
                    View.GONE
                isTextInputAnimationInProgress = false
                // Text may have been cleared during the slide, so apply the current length.
                onChatInputViewTextChange(fragmentView.findViewById<EditText>(R.id.chatInput).text.length)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        return hideIconInTYAnim
    }

    /**
     * The reverse slide, from the width offset back to 0. It needs no listener because the caller
     * makes the view visible before starting it.
     */
    private fun getTranslateAnimationForShowingCameraIconInChatInput(): TranslateAnimation {
        val showIconInTYAnim = TranslateAnimation(
            fragmentView.findViewById<LinearLayout>(R.id.cameraChatInputView).width.toFloat(),
            0f,
            0f,
            0f
        )
        showIconInTYAnim.duration = CAMERA_ICON_VISIBILITY_ANIMATION_DURATION.toLong()
        return showIconInTYAnim
    }

    private fun onChatInputViewTextChange(chatInputLength: Int) {
        val conversationId = conversationViewModel.visibleConversationId.value
        // The send button and payment controls change only when payments are enabled and the
        // conversation already exists; otherwise they are left untouched here.
        if (FeatureMatrix.instance().hasPaymentsInMessaging && !"unknownConversationId".equals(
                conversationId
            )
        ) {
            val chatInputSend = fragmentView.findViewById<AppCompatImageView>(R.id.chatInputSend)
            // The send button shows only while there is text, e.g. it is visible at length 1 and
            // gone at length 0.
            chatInputSend.visibility = if (chatInputLength > 0) View.VISIBLE else View.GONE
            paymentViewController.onChatInputViewTextChange(chatInputLength)
        }
        val cameraChatInputView = fragmentView.findViewById<LinearLayout>(R.id.cameraChatInputView)
        val attachmentView = fragmentView.findViewById<AppCompatImageView>(R.id.attachmentView)
        if ("unknownConversationId".equals(conversationId)) {
            cameraChatInputView.visibility = View.GONE
            attachmentView.visibility = View.GONE
        } else {
            attachmentView.visibility = View.VISIBLE
            if (chatInputLength > 0) {
                hideChatOptionsListener.hideChatOptionsRevealView()
            }
            // Example: typing the first character with the camera visible and idle starts the
            // hide. A second character during the slide is skipped, and the end callback rechecks
            // the length. Clearing the text after the hide sets the view visible and slides it
            // back in.
            if (cameraChatInputView.visibility == View.VISIBLE && chatInputLength > 0 && !isTextInputAnimationInProgress) {
                animateCameraAndAttachmentIcon(getTranslateAnimationForHidingCameraIconInChatInput())
            } else if (cameraChatInputView.visibility == View.GONE && chatInputLength == 0) {
                cameraChatInputView.visibility = View.VISIBLE
                animateCameraAndAttachmentIcon(getTranslateAnimationForShowingCameraIconInChatInput())
            }
        }
    }

    fun setChatInputView() {
        val isUnknownConversation = "unknownConversationId".equals(
            conversationViewModel.visibleConversationId.value
        )
        fragmentView.findViewById<LinearLayout>(R.id.cameraChatInputView).visibility =
            if (isUnknownConversation) View.GONE else View.VISIBLE
        fragmentView.findViewById<AppCompatImageView>(R.id.attachmentView).visibility =
            if (isUnknownConversation) View.GONE else View.VISIBLE
        // The cursor is placed after the prefilled text.
        if (prefilledChatInputMessage != null) {
            fragmentView.findViewById<EditText>(R.id.chatInput).setText(prefilledChatInputMessage)
            fragmentView.findViewById<EditText>(R.id.chatInput)
            .setSelection(prefilledChatInputMessage!!.length)
        }
        fragmentView.findViewById<AppCompatImageView>(R.id.chatInputSend)
            .setOnClickListener {
                val chatInputEditText = fragmentView.findViewById<EditText>(R.id.chatInput)
                val chatInput = chatInputEditText.text.toString().trim()
                // Blank input is ignored and left in the field.
                if (chatInput.isNotBlank()) {
                    if ("unknownConversationId".equals(conversationViewModel.visibleConversationId.value)) {
                        // With no ad id to create the conversation for, nothing is sent and the
                        // text stays.
                        val adId = singleConversationUtility.getAdIdForConversation() ?: return@setOnClickListener
                        conversationViewModel.createConversation(
                            chatInput,
                            adId
                        )
                    } else {
                        conversationViewModel.sendChatInput(chatInput, null)
                    }
                    prefilledChatInputMessage = null
                    // Clearing fires the text watcher with length 0, which hides the send button
                    // and brings the camera icon back.
                    chatInputEditText.setText("")
                }
            }
        fragmentView.findViewById<EditText>(R.id.chatInput).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onChatInputViewTextChange(s.length)
            }
        })
    }

    companion object {
        /**
         * Milliseconds, since Animation.duration is in ms.
         */
        private const val CAMERA_ICON_VISIBILITY_ANIMATION_DURATION = 150
    }
}
