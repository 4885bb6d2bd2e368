package unnamed

import com.evtetec.android.core.config.Feature

/**
 * A style experiment: a feature whose key names the style that is checked for the user.
 */
abstract class BaseStyle(key: String) : Feature(key)
