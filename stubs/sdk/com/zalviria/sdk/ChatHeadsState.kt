package com.zalviria.sdk

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): how the
 * task's chat head shows (see `unnamed.ChatHeadsAnimator`); a disabled head shows dimmed.
 */
enum class ChatHeadsState { HIDDEN, SHOWN, DISABLED }
