package com.evtetec.android.core.networking.dalsalio

import android.content.Context

import com.dalsalio.TrustDefender.TMXConfig

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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
