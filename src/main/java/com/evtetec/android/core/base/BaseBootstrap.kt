package com.evtetec.android.core.base

/**
 * Runs [bootstrap] once, when the application process is created, after [execute] is first called.
 */
public abstract class BaseBootstrap {
    /**
     * Lazy delegate: reading it registers the observer at most once per instance.
     */
    private val executeOnce by doOnAppCreate { bootstrap() }

    public abstract fun bootstrap()

    public fun execute() {
        executeOnce
    }
}
