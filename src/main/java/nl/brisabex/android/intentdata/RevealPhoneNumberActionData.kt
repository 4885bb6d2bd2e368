/*
 * Wraps a given Bundle as action data tagged REVEAL_PHONE_NUMBER, without adding any keys.
 */
package nl.brisabex.android.intentdata

import android.os.Bundle

class RevealPhoneNumberActionData(
    bundle: Bundle
) : BaseActionData(bundle, ActionTag.REVEAL_PHONE_NUMBER) {
    companion object {
        /**
         * With no argument, starts from a new empty Bundle.
         */
        fun create(bundle: Bundle = Bundle()): RevealPhoneNumberActionData = RevealPhoneNumberActionData(bundle)
    }
}
