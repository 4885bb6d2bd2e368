package com.evtetec.android.core.datamodel

import java.io.Serializable

/**
 * A simple Feedback notification message.
 */
data class FeedbackNotification(
    val title: String,
    val description: String,
    val locale: String,
) : Serializable
