/*
 * Event carrying the identity response of an activated account and exposing the user id taken from
 * it.
 */
package nl.brisabex.android.event;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import nl.brisabex.android.datamodel.UserIdentityResponse;

public class UserAccountActivatedEvent extends MpEvent {

        private UserIdentityResponse userIdentityResponse;

        /**
         * setUserIdentityResponse must have run with a non-null value first, since getUserId
         * dereferences the stored response.
         */
        @NonNull
        public UserIdentityResponse getUserIdentityResponse() {
            return userIdentityResponse;
        }

        /**
         * Returns the user id, or an empty string when the response has no user or the user's id
         * is null or empty.
         */
        @NonNull
        public String getUserId() {
            if (userIdentityResponse.getUser() != null &&
                    !TextUtils.isEmpty(userIdentityResponse.getUser().getId())) {

                return userIdentityResponse.getUser().getId();
            }
            return "";
        }

        public UserAccountActivatedEvent setUserIdentityResponse(UserIdentityResponse userIdentityResponse) {
            this.userIdentityResponse = userIdentityResponse;
            return this;
        }
}
