/*
 * Sends analytics event and page-view logs to Timber and the Slack logger. Events print a one-line
 * category, action, label and optional value summary, then the leftover keys, sorted, one per
 * tab-indented line.
 */
package unnamed

import timber.log.Timber

internal fun logGaEvent(e: Map<String, String>) {
    Timber.d(e.summaryGaEventMessage())
    Timber.v("\t${customDimensions(e)}")
    SlackLoggerHolder.slackLogger.logToSlack(e.summaryGaEventMessage() + "\n" + customDimensions(e))
}

internal fun logGaPageView(url: String, customDimensions: Map<Int, String>) {
    Timber.d("PV[$url]")
    SlackLoggerHolder.slackLogger.logToSlack("PV[$url]\n${customDimensionsInt(customDimensions)}")
}

/**
 * A missing category, action or label shows as -, but a missing &ev drops the value part.
 */
internal fun Map<String, String>.summaryGaEventMessage() =
    "EVENT" +
        "[category: ${entries.find { it.key == "&ec" }?.value ?: "-"}]" +
        "[action: ${entries.find { it.key == "&ea" }?.value ?: "-"}]" +
        "[label: ${entries.find { it.key == "&el" }?.value ?: "-"}]" +
        entries.find { it.key == "&ev" }?.value?.let { "[value:$it]" }.orEmpty()

/**
 * Excludes the summary keys, &t and &cd25; &ev stays in this list.
 */
private fun customDimensions(gaEventEntry: Map<String, String>): String = gaEventEntry
    .filterKeys { key -> key !in setOf("&ec", "&ea", "&el", "&t", "&cd25") }
    .map { "${it.key}: ${it.value}" }
    .sorted()
    .joinToString("\n\t")

private fun customDimensionsInt(cds: Map<Int, String>): String = cds
    .filterKeys { it !in setOf(25) }
    .map { "CD${it.key}: ${it.value}" }
    .sorted()
    .joinToString("\n\t")
