package com.evtetec.android.core.base

/**
 * Interface to be implemented by a context abstraction.
 */
@Suppress("TooManyFunctions")
interface StringProvider {

    /**
     * Get the text value for specified id
     * @return Returns a String from the user's selected locale
     */
    fun getTranslatedText(id: Int): CharSequence

    /**
     * Get the text value for specified id. Use this if there are any formatting arguments.
     * @return Returns a String from the user's selected locale with formatting applied to it
     */
    fun getTranslatedText(id: Int, vararg formatArgs: Any): CharSequence

    /**
     * Get the string value for specified id
     * @return Returns a string from the user's selected locale without the appearance
     * and formatting arguments.
     */
    fun getTranslatedString(id: Int): String

    /**
     * Get the string value for specified id. Use this if there are any formatting arguments.
     * @return Returns a string from the user's selected locale with formatting applied to it
     * without the appearance or formatting arguments.
     */
    fun getTranslatedString(id: Int, vararg formatArgs: Any): String

    /**
     * Get the quantity string value for specified id for the given quantity.
     * @return Returns a String from the user's selected locale
     */
    fun getTranslatedQuantityString(id: Int, quantity: Int): String

    /**
     * Get the quantity string value for specified id for the given quantity.
     * Use this if there are any formatting arguments.
     * @return Returns a String from the user's selected locale with formatting applied to it
     */
    fun getTranslatedQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String

    /**
     * Returns the whole string array for the id. There is no formatting overload, so callers must
     * format elements themselves.
     */
    fun getTranslatedStringArray(id: Int): Array<String>
}
