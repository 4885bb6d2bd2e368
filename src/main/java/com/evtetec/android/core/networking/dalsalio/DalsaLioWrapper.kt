package com.evtetec.android.core.networking.dalsalio

import android.content.Context

import com.dalsalio.TrustDefender.TMXConfig
import com.dalsalio.TrustDefender.TMXProfiling
import com.evtetec.android.core.networking.config.ModuleConfig

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * SupervisorJob keeps one failed child from cancelling the rest.
 */
private fun IoScope() = CoroutineScope(SupervisorJob() + Dispatchers.IO)
/**
 * Profiling gives up after SESSION_WAIT_TIMEOUT_IN_MILLIS.
 */
private fun config(context: Context): TMXConfig =
    TMXConfig()
        .setContext(context)
        .setOrgId("TMX_ORG_ID_PLACEHOLDER")
        .setFPServer("fp.profiling.example")
        .setProfileTimeout(SESSION_WAIT_TIMEOUT_IN_MILLIS, TimeUnit.MILLISECONDS)

private val sessionIdHeaderKey = "X-DALSALIO-SESSION-ID"

/**
 * 1000 * 60 * 60 * 12 = 43,200,000 ms, which fits in an Int.
 */
private const val TIME_UNTIL_EXPIRE_IN_MILLIS = 1000 * 60 * 60 * 12 // 12h
/**
 * One third of expiry: 14,400,000 ms. This leaves time to refresh before expiry.
 */
private const val TIME_UNTIL_REFRESH_IN_MILLIS = TIME_UNTIL_EXPIRE_IN_MILLIS / 3 // 4h
private const val SESSION_WAIT_TIMEOUT_IN_MILLIS = 10_000 // 10s

/**
 * Device profiling for the API requests: a profiling session is started at app start, and every
 * request carries its id in the X-DALSALIO-SESSION-ID header. A session is renewed in the
 * background once it is TIME_UNTIL_REFRESH old and replaced by the renewed one when that is ready
 * or the old one has expired. Nothing runs while the DalsaLio kill switch is set.
 */
class DalsaLioWrapper private constructor() : KoinComponent {

    private val networkConfig: ModuleConfig by inject()

    private class Session(val startedAt: Long, val id: CompletableDeferred<String>)

    private val scope = IoScope()

    @Volatile
    private var current: Session? = null

    @Volatile
    private var renewing: Session? = null

    fun init(context: Context) {
        if (!networkConfig.isDalsaLioEnabled) return
        TMXProfiling.getInstance().init(config(context))
        current = profile()
    }

    private fun profile(): Session {
        val session = Session(System.currentTimeMillis(), CompletableDeferred())
        scope.launch { TMXProfiling.getInstance().profile { session.id.complete(it) } }
        return session
    }

    /**
     * Waits up to SESSION_WAIT_TIMEOUT for the session id; no header before init or without an id.
     */
    fun extraDalsaLioHeadersBlocking(request: Request): Map<String, String> {
        var session: Session
        synchronized(this) {
            session = current ?: return emptyMap()
            val age = System.currentTimeMillis() - session.startedAt
            if (age >= TIME_UNTIL_REFRESH_IN_MILLIS) {
                val renewed = renewing ?: profile().also { renewing = it }
                if (renewed.id.isCompleted || age >= TIME_UNTIL_EXPIRE_IN_MILLIS) {
                    current = renewed
                    renewing = null
                    session = renewed
                }
            }
        }
        val sessionId = runBlocking { withTimeoutOrNull(SESSION_WAIT_TIMEOUT_IN_MILLIS.toLong()) { session.id.await() } }
        return if (sessionId == null) emptyMap() else mapOf(sessionIdHeaderKey to sessionId)
    }

    companion object {
        private val INSTANCE = DalsaLioWrapper()

        @JvmStatic
        fun instance(): DalsaLioWrapper = INSTANCE
    }
}
