/*
 * Builds a KronosClock by wiring an SNTP client, an NTP response cache and the sync settings into
 * an SntpServiceImpl, then pairing that service with the local clock. The same local clock
 * instance is passed to the client, the service, the cache and the returned clock.
 */
package unnamed

import com.lyft.kronos.internal.ntp.SntpClient
import com.lyft.kronos.internal.ntp.SntpServiceImpl
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Creates a Clock based on kronos using the given local clock
 */
object KronosClockFactory {
    /**
     * JvmOverloads gives Java callers overloads that drop the defaulted trailing parameters in
     * order.
     */
    @JvmStatic
    @JvmOverloads
    fun createKronosClock(
        localClock: Clock,
        syncResponseCache: PlaybackTimer,
        syncListener: SyncListener? = null,
        ntpHosts: List<String> = KronosDefaults.NTP_HOSTS,
        timeoutMs: Long = KronosDefaults.TIMEOUT_MS,
        minWaitTimeBetweenSyncMs: Long = KronosDefaults.MIN_WAIT_TIME_BETWEEN_SYNC_MS,
        cacheExpirationMs: Long = KronosDefaults.CACHE_EXPIRATION_MS,
        maxNtpResponseTimeMs: Long = KronosDefaults.MAX_NTP_RESPONSE_TIME_MS,
    ): KronosClock {
        // Throws IllegalArgumentException when handed a KronosClock, so a Kronos clock is never
        // built on top of another one.
        require(localClock !is KronosClock) { "Local clock should implement Clock instead of KronosClock" }
        // The supplied PlaybackTimer becomes the service's response cache, read through the same
        // local clock.
        val ntpService =
            SntpServiceImpl(
                sntpClient = SntpClient(localClock, InetHostResolver(), UdpSocketFactory()),
                localClock = localClock,
                cache = NtpResponseCache(syncResponseCache, localClock),
                syncListener = syncListener,
                ntpHosts = ntpHosts,
                timeoutMs = timeoutMs,
                minWaitTimeBetweenSyncMs = minWaitTimeBetweenSyncMs,
                cacheExpirationMs = cacheExpirationMs,
                maxNtpResponseTimeMs = maxNtpResponseTimeMs,
            )

        return KronosClockImpl(ntpService, localClock)
    }
}
