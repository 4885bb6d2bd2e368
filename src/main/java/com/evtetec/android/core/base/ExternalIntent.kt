package com.evtetec.android.core.base

/**
 * Marks a function that hands the user over to another app through an intent (browser, dialer,
 * store), so it leaves this app.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class ExternalIntent
