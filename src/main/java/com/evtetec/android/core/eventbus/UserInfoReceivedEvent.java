/*
 * Adds nothing to MpEvent; its type alone carries the meaning.
 */
package com.evtetec.android.core.eventbus;

public class UserInfoReceivedEvent extends MpEvent {

    public UserInfoReceivedEvent() {
    }

}
