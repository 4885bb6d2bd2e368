/*
 * Pulls an ad id out of a path: the first run of m, d or a followed by at least seven digits,
 * found anywhere. So "title-m1234567" yields "m1234567"; null input or no match gives null.
 */
package nl.brisabex.android.activity.redirect

import java.util.regex.Matcher
import java.util.regex.Pattern

class VipUriAdIdParser {

    operator fun invoke(path: String?): String? {
        path?.apply {
            val matcher: Matcher = VALID_BRISABEX_VIP_PATH_PATTERN.matcher(this)
            val amountOfGroups = matcher.groupCount();
            if (matcher.find() && amountOfGroups >= AD_ID_GROUP_NUMBER) {
                return matcher.group(AD_ID_GROUP_NUMBER)
            }
        }
        return null
    }

    companion object {
        private val VALID_BRISABEX_VIP_PATH_PATTERN = Pattern.compile("([mda][0-9]{7,})")
        /**
         * Group 0 is the whole match, so the ad id is group 1.
         */
        private const val AD_ID_GROUP_NUMBER = 1
    }
}
