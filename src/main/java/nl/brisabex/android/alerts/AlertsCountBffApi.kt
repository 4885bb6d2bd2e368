package nl.brisabex.android.alerts

interface AlertsCountBffApi {
    /**
     * Returns nothing; the result is reported outside the caller.
     */
    fun getAlertsCount()
}
