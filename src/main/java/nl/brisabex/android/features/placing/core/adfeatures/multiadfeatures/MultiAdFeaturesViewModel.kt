package nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures

import nl.brisabex.android.features.placing.core.adfeatures.Feature2

/**
 * Remove the id from the hashmap if it contains no features.
 */
private fun MutableMap<String, List<Feature2>>.removeIfHasNoFeatures(adUrn: String) {
    // Throws if adUrn has no entry, so callers must add it first.
    if (this[adUrn]!!.isEmpty()) {
        remove(adUrn)
    }
}
