package unnamed

import java.util.zip.Inflater

/**
 * Returns a source that wraps this source and decompresses deflate data using [inflater].
 */
public fun xye.inflate(inflater: Inflater = Inflater()): b27 = b27(this, inflater)
