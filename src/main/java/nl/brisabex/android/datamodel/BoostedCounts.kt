/*
 * Serializable holder for a view count and a maximum count, both nullable; the no-argument
 * constructor leaves both null.
 */
package nl.brisabex.android.datamodel

import java.io.Serializable

class BoostedCounts : Serializable {
    var viewCount: Int?
    var maxCount: Int?

    constructor(viewCount: Int?, maxCount: Int?) {
        this.viewCount = viewCount
        this.maxCount = maxCount
    }

    constructor() {
        maxCount = null
        viewCount = maxCount
    }
}
