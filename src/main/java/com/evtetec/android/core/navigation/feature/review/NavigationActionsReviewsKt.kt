/*
 * Action strings that the review Intent builders set on their Intents; each must match an action
 * the target screen accepts.
 */
package com.evtetec.android.core.navigation.feature.review

const val SCORED_REVIEWS_ACTION = "horizon.action.scoredreviews.open"

const val REVIEWS_ACTION = "horizon.action.reviews.open"

/**
 * Chosen instead of REVIEWS_ACTION when isReviewsInComposeEnabled returns true.
 */
const val REVIEWS_COMPOSE_ACTION = "horizon.action.reviewscompose.open"

const val REVIEWS_SUBMIT_ACTION = "horizon.action.reviews.submit.open"

const val REVIEWS_SUBMIT_COMPOSE_ACTION = "horizon.action.reviews.submitcompose.open"

const val REVIEWS_SELECTION = "horizon.action.reviewselection.open"
