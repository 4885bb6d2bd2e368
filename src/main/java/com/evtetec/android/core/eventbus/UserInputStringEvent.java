/*
 * Carries string input under a tag. One constructor records a cancellation with a null input; the
 * other records the input with canceled left false. This flag is separate from MpEvent's
 * isCancelled.
 */
package com.evtetec.android.core.eventbus;

public class UserInputStringEvent extends MpEvent {

    private String tag;
    private String input;
    private boolean canceled;

    public UserInputStringEvent(boolean canceled, String tag) {
        this.canceled = canceled;
        this.tag = tag;
    }

    public UserInputStringEvent(String stringInput, String tag) {
        input = stringInput;
        this.tag = tag;
    }

    public String getInput() {
        return input;
    }

    public String getTag() {
        return tag;
    }

    public boolean isCanceled() {
        return canceled;
    }

}
