/*
 * Declares two yes/no consent checks for implementations to answer.
 */
package com.evtetec.android.core.base.utils

interface UserConsentUtil {
      fun canShowAdsense(): Boolean
      fun isNoboConsentGiven(): Boolean
}
