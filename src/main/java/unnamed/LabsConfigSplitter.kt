/*
 * Removes unwanted entries from a '|'-separated labs config and greedily packs the remaining
 * names, in input order, into '|'-joined chunks under the length limit.
 */
package unnamed

/**
 * Splits the labs config into '|'-joined chunks shorter than 500 chars,
 * skipping empty entries and entries ending in "_false" or "_true".
 */
object LabsConfigSplitter {

    fun splitConfig(labsConfig: String?): List<String> {
        if (labsConfig.isNullOrEmpty()) return emptyList()
        // Each piece is dropped if it is empty or ends in "_false" or "_true"; for example
        // "a|b_true||c" keeps only a and c.
        val names = labsConfig
            .split("|")
            .mapNotNull { it.takeIf { it.isNotEmpty() }?.takeIf { !it.endsWith("_false") }?.takeIf { !it.endsWith("_true") } }

        if (names.isEmpty()) return emptyList()

        val splittedNames = mutableListOf<String>()
        var currentNames = StringBuilder()
        for (name in names) {
            when {
                // The separator counts only when the chunk already has text: with 495 chars
                // present, a 4-char name gives 495+1+4=500, which is not below 500, so a new chunk
                // starts with that name.
                currentNames.length + (if (currentNames.isEmpty()) 0 else 1) + name.length < 500 -> currentNames.append(if (currentNames.isEmpty()) "" else "|").append(name)
                else -> {
                    splittedNames.add(currentNames.toString())
                    currentNames = StringBuilder(name)
                }
            }
        }
        // The loop only flushes a chunk when the next name does not fit, so the last chunk is
        // added here.
        splittedNames.add(currentNames.toString())

        return splittedNames
    }
}
