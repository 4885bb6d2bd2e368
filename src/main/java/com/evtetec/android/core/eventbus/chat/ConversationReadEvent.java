/*
 * Names one conversation by id. The public field can be read directly, and the setter returns
 * this.
 */
package com.evtetec.android.core.eventbus.chat;

import com.evtetec.android.core.eventbus.MpEvent;

import androidx.annotation.NonNull;

public class ConversationReadEvent extends MpEvent {

    public String conversationId;

    @NonNull
    public ConversationReadEvent setConversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

}
