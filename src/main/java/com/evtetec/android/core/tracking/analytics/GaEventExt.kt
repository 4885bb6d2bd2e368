/*
 * Turns Google Analytics hit maps into readable debug text and writes it to Timber and the shared
 * Slack logger. Event summaries read category, action, label and value from their &-prefixed keys,
 * and any other keys are listed as sorted extra lines.
 */
package com.evtetec.android.core.tracking.analytics

import timber.log.Timber

/**
 * &ev is not listed here, so an event value shows both in the summary and among the extra lines.
 */
private val KNOWN_PARAMS = setOf("&ec", "&ea", "&el", "&t", "&cd25")
private val KNOWN_PARAMS_INT = setOf(25)

/**
 * Lines are sorted as whole strings, so "&cd10: x" comes before "&cd2: y".
 */
private fun Map<String, String>.customDimensions() =
    this
        .filterKeys { it !in KNOWN_PARAMS }
        .entries
        .map { "${it.key}: ${it.value}" }
        .sorted()
        .joinToString(separator = "\n\t")

/**
 * String sorting also places "CD10" before "CD9".
 */
private fun Map<Int, String>.customDimensionsInt() =
    this
        .filterKeys { it !in KNOWN_PARAMS_INT }
        .entries
        .map { "CD${it.key}: ${it.value}" }
        .sorted()
        .joinToString(separator = "\n\t")

fun logGaEvent(e: Map<String, String>) {
    Timber.d(e.summaryGaEventMessage())
    Timber.v("\t${e.customDimensions()}")
    SlackLogger.slackLogger.logToSlack("${e.summaryGaEventMessage()}\n${e.customDimensions()}")
}


fun logGaPageView(
    url: String,
    customDimensions: Map<Int, String>,
) {
    Timber.d("PV[$url]")
    SlackLogger.slackLogger.logToSlack("PV[$url]\n${customDimensions.customDimensionsInt()}")
}

fun Map<String, String>.summaryGaEventMessage(): String {
    // Missing keys print "-", so {&ec=ad, &ea=click} gives "EVENT[category: ad][action:
    // click][label: -]".
    val gaCategory = entries.find { it.key == "&ec" }?.value ?: "-"
    val gaAction = entries.find { it.key == "&ea" }?.value ?: "-"
    val gaLabel = entries.find { it.key == "&el" }?.value ?: "-"
    val gaValue = entries.find { it.key == "&ev" }?.value
    val gaValueStr = if (gaValue != null) "[value:$gaValue]" else ""
    return "EVENT[category: $gaCategory][action: $gaAction][label: $gaLabel]$gaValueStr"
}
