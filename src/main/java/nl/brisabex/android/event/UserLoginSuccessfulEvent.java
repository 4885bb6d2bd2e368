/*
 * Event carrying the logged-in email address and an optional Bundle of extras, both set by chained
 * setters and null until set.
 */
package nl.brisabex.android.event;

import android.os.Bundle;

public class UserLoginSuccessfulEvent extends MpEvent {

    private Bundle extras;
    private String emailAddress;

    public String getEmailAddress() {
        return emailAddress;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public UserLoginSuccessfulEvent setEmail(String email) {
        this.emailAddress = email;
        return this;
    }

    public UserLoginSuccessfulEvent setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

}
