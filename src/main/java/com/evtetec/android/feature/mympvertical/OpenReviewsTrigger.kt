/*
 * Pairs a user id with a user name as one value, and equality compares both fields.
 */
package com.evtetec.android.feature.mympvertical

data class OpenReviewsTrigger(val userId: String, val userName: String)
