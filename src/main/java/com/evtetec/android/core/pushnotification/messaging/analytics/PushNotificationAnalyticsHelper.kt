package com.evtetec.android.core.pushnotification.messaging.analytics

// Default limit is thirty minutes
class PushNotificationAnalyticsHelper(private val deliveryDelayLimit: Long = 1_800_000L) {

    // Divides by one hour in milliseconds
    fun getDeliveryDelayHours(time: Long): Long = getDelay(time) / 3_600_000L

    /**
     * Strictly greater, so a delay equal to the limit is not delayed. A future timestamp gives a
     * negative delay.
     */
    fun isDeliveryDelayed(time: Long): Boolean = getDelay(time) > deliveryDelayLimit

    private fun getDelay(time: Long): Long = System.currentTimeMillis() - time
}
