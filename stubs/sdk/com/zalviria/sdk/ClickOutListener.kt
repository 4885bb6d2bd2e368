package com.zalviria.sdk

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): what runs
 * once a timed view (the SDK's chronometer) reaches its limit.
 */
fun interface ClickOutListener {
    operator fun invoke()
}
