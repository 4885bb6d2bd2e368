package com.evtetec.android.core.datamodel

/**
 * Traits an ad can have, each with its key.
 */
enum class AdTraits(val key: String) {
    /**
     * The key equals the constant name; renaming the constant leaves the key unchanged.
     */
    EXTERNAL_REVIEWS("EXTERNAL_REVIEWS"),
}
