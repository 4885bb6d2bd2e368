/*
 * Event carrying login details: the email, password and login provider used, plus an optional
 * Bundle of extras, all filled through chained setters that return this and null until set.
 */
package nl.brisabex.android.event;

import android.os.Bundle;

public class UserLoginResultEvent extends MpEvent {

    private Bundle extras;
    private String emailAddress;
    private String password;
    private String loginProvider;

    public String getEmailAddress() {
        return emailAddress;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public String getLoginProvider() {
        return loginProvider;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The setter is named setEmail, while the field and the getter use emailAddress.
     */
    public UserLoginResultEvent setEmail(String email) {
        this.emailAddress = email;
        return this;
    }

    public UserLoginResultEvent setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public UserLoginResultEvent setLoginProvider(String loginProvider) {
        this.loginProvider = loginProvider;
        return this;
    }

    public UserLoginResultEvent setPassword(String password) {
        this.password = password;
        return this;
    }
}
