/*
 * Defines fixed Int service codes. The first three are consecutive from 1000, so APP_INITIALIZER
 * is 1001 and CATEGORIES is 1002.
 */
package nl.brisabex.android.service

class MpJobIntentServiceCode {
    companion object {
        const val REQUIRED_AT_STARTUP_JOB_INTENT_SERVICE = 1000

        const val APP_INITIALIZER_JOB_INTENT_SERVICE = REQUIRED_AT_STARTUP_JOB_INTENT_SERVICE + 1

        const val CATEGORIES_JOB_INTENT_SERVICE = REQUIRED_AT_STARTUP_JOB_INTENT_SERVICE + 2

        /**
         * This is a literal rather than derived from the base, so changing the base leaves it at
         * 1004.
         */
        const val RESERVE_AD_SERVICE = 1004

        const val FAVORITE_SYNCING_JOB_INTENT_SERVICE = 1006

        const val DELETE_SEARCHES_JOB_INTENT_SERVICE = 1007
    }
}
