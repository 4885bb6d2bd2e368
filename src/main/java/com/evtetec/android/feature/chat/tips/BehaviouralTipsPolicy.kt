package com.evtetec.android.feature.chat.tips

import java.util.concurrent.TimeUnit

/**
 * Kotlin forbids overrides from redeclaring default values, so every implementation gets interval
 * 30 in DAYS unless the caller passes other values.
 */
interface BehaviouralTipsPolicy {
    /**
     * Provide the clients of the BehaviouralTipsPolicy with an indication on whether to trigger and check and show the popup
     * Defaults to 30 days
     * @param currentTimeStamp represents the current time
     * @param interval represents the interval to check for the behavioural tips
     * @param unit represents the time unit to check for the behavioural tips
     * @return true if the behavioural tips should be checked, false otherwise
     */
    fun shouldCheckForBehaviouralTips(
        currentTimeStamp: Long,
        interval: Int = 30, // 30 days by default
        unit: TimeUnit = TimeUnit.DAYS,
    ): Boolean

    /**
     * Persist the time stamps at which the client has checked for the behavioural tips
     * @param timeStamp represents the time
     */
    fun saveLastCheckedTimeStamp(timeStamp: Long)

    /**
     * Provides the clients of the BehaviouralTipsPolicy with an indication on whether the user has been warned
     * @return true if the user has been warned, false otherwise
     */
    fun isWarnedBefore(): Boolean
}
